/*
 * Fills the Bike singleton's sensor table with random raw readings, one pass per call to
 * random_live_data. For each sensor enum value it looks up the gauge at that position and picks a
 * random value. The range depends on the sensor's group and on the ratio of gauge max to sensor
 * max. For some sensors it then replaces the value with one between the gauge's sensor min and
 * max, and writes it with setSensor. One Random is created per instance and reused across passes.
 */
package com.quarobex.coderead.mainscreen.live;

import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.Constants.sensor;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.Random;

public class RandomSensorData
{
    private Random r;
    private int counter;

    public RandomSensorData()
    {
        r = new Random();
        counter = 0;
    }

    public void random_live_data()
    {
        Gauge gauge;
        int data_val = 0;
        double max_val;

        for(sensor s:sensor.values())
        {

            // Prints each sensor's position to standard output, once per sensor on every pass.
            System.out.println(s.getPosition());

            final int position = s.getPosition();
            gauge = Constants.getGaugeByPosition(position);

            if( (position == sensor.GAUGE_RPM.getPosition() ) || (position == sensor.GAUGE_RINJPW.getPosition()) ||
                (position == sensor.GAUGE_FINJPW.getPosition()) )
            {
                // Scales to a 16-bit raw range: for example, gauge max 8000 and sensor max 16000
                // give 32767.5, cast to 32767, so the value is 0 to 32766.
                max_val = (gauge.getGaugeMax() * 65535.0) / (gauge.getSensorMax());
                data_val = r.nextInt((int) max_val);
            }
            else if( (position == sensor.GAUGE_ODOMETER.getPosition()) || (position == sensor.GAUGE_F_PWMRPM.getPosition()) ||
                (position == sensor.GAUGE_R_PWMRPM.getPosition()) || position == sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition()
                || position == sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition())
            {

                // Each visit to any of these five positions also writes both PWM RPM sensors with
                // 0 to 59999. For a PWM RPM position, the write at the end of the pass then
                // replaces that with 0 to 999, so the final values depend on enum order.
                data_val = r.nextInt(1000);

                Bike.getInstance().setSensor(sensor.GAUGE_F_PWMRPM.getPosition(), r.nextInt(60000));
                Bike.getInstance().setSensor(sensor.GAUGE_R_PWMRPM.getPosition(), r.nextInt(60000));
            }
            else
            {
                if(gauge == null)
                {
                    data_val = r.nextInt(256);
                }
                else
                {
                    // One-byte scaling: gauge max 100 over sensor max 200 gives 127.5, so the
                    // value is 0 to 126, while a ratio under 1, such as 1 over 300, yields 0.
                    max_val = (gauge.getGaugeMax() * 255.0) / (gauge.getSensorMax());
                    data_val = (max_val >= 1) ? r.nextInt((int) max_val) : 0;
                }
            }

            if (position == sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition()
            || position == sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition()
            || position == sensor.GAUGE_MPG.getPosition()
            || position == sensor.GAUGE_AVGMPG.getPosition()
            || position == sensor.GAUGE_TORQUE.getPosition()
            || position == sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition()
            || position == sensor.GAUGE_O2_VOLTAGE_REAR.getPosition()
            || position == sensor.GAUGE_F_AFR.getPosition()
            || position == sensor.GAUGE_R_AFR.getPosition()
            || position == sensor.GAUGE_HEATER_STATUS.getPosition()){
                // Listed sensors with a gauge take a value from the gauge's sensor min and max
                // instead. Heater status without a gauge takes one from 1 to 6, and other listed
                // sensors without a gauge keep the earlier value.
                if (gauge != null){
                    data_val = Util.getInstance().randomNumber(gauge.getSensorMin(), gauge.getSensorMax());
                    sensor.GAUGE_HEATER_STATUS.getPosition();
                }
                else if (position == sensor.GAUGE_HEATER_STATUS.getPosition()){
                    data_val = Util.getInstance().randomNumber(1, 6);
                }
            }

            // The odometer is never written from data_val, so this pass leaves its stored reading
            // as it was.
            if(position != sensor.GAUGE_ODOMETER.getPosition())
                Bike.getInstance().setSensor(position, data_val);
        }
    }
}
