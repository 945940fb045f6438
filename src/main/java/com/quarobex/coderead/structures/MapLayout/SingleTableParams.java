/*
 * Plain holder for one calibration table's settings: range limits, a value conversion, sector and
 * offset positions, and the x and y headers, each with its own size, packing and conversion.
 * Setters and getters only assign and return fields, with no checks and no derived values. The
 * YHeader accessors work on the breakpoint_* fields and the Xheader accessors on the value_*
 * fields, and two flags choose how each header is obtained. Axis points are kept in breakpoints
 * (y) and values (x), with separate backup arrays beside them.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;

public class SingleTableParams {
    //------------- THIS PARAMS IS ASSOCIATED WITH
    //------------- stored Calibration values from ECU
    private double min, max;
    //conversions for single value
    private double slope, intercept;
    private int sector_offset, data_offset;
    //variables for flag=true breakpoints (table header for y is on ecu)
    private int breakpoint_sector,breakpoint_offset;
    private int breakpoint_size;
    /**
     * Defaults to false, so a table takes the flag=false path for its y header until
     * setYHeaderFlag(true) is called.
     */
    private boolean breakpoint_flag = false;
    //needed to pack the breakpoint to use correct bytes of provided breakpoint_size
    private int breakpoint_pack = 1;
    //conversions for flag=true table y header (from hex to engineering value)
    private double yslope = 1, yb = 0;
    //varibles for flag=false (if table header for x is NOT on ecu)
    private int value_sector, value_offset;
    //size of the x table values
    private int value_size;
    //needed to pack the val_size to use correct bytes of provided value_size
    private int value_pack = 1;
    //conversions from hex to engineering value for table header for x
    private double xslope = 1, xb = 0;
    //needed to pack the data to use correct bytes of provided byte size
    private int byte_pack = 1;
    //variable used to determine how to retrieve the header for x, flag=true (on ecu) or flag=false (NOT on ecu)
    private boolean value_flag = false;

    //------------- THIS PARAMS IS ASSOCIATED WITH
    //------------- all other variables
    private String[] breakpoints;
    /**
     * values holds the x-axis points (setXaxisPoints) and breakpoints holds the y-axis points
     * (setYaxisPoints); both stay null until set.
     */
    private String[] values;
    private int value_sensor;
    private boolean addYFarenheit = false;
    /**
     * Starts as "", so getDataType returns an empty string rather than null when the type was
     * never set.
     */
    private String type = "";
    /**
     * title and category_name default to 0; only sub_title_name has a non-zero default,
     * R.string.table_none.
     */
    private int title;
    private String header;
    private String headerDescY;
    private String headerDescX;
    /**
     * Every step getter returns 0 until the matching setter runs.
     */
    private double dec_large = 0, dec_small = 0, inc_large = 0, inc_small = 0;
    private double dec_large_percent = 0, dec_small_percent = 0, inc_large_percent = 0, inc_small_percent = 0;
    private int category_name;
    private int sub_title_name = R.string.table_none;
    private boolean hide =false;

    /**
     * Kept apart from values and breakpoints, but nothing here copies between them, so passing the
     * same array to both setters makes them share contents.
     */
    private String[] xAxisPointsBackup;
    private String[] yAxisPointsBackup;


    /**
     * No check that min is below max; both are stored as given.
     */
    public void setTableRange(double min, double max) {
        this.min = min;
        this.max = max;
    }
    public double getMin() {
        return min;
    }
    public double getMax() {
        return max;
    }

    public void setConversion(double s, double i) {
        slope = s;
        intercept = i;
    }
    public double getSlope() {
        return slope;
    }
    public double getIntercept() {
        return intercept;
    }

    public void setSectorOffset(int offset) {
        sector_offset = offset;
    }
    public int getSectorOffset() {
        return sector_offset;
    }

    public void setDataOffset(int offset) {
        data_offset = offset;
    }
    public int getDataOffset() {
        return data_offset;
    }

    /**
     * The Y header accessors map onto the breakpoint_* fields.
     */
    public void setYHeaderSector(int s) {
        breakpoint_sector = s;
    }
    public int getYHeaderSector() {
        return breakpoint_sector;
    }

    public void setYHeaderOffset(int offset) {
        breakpoint_offset = offset;
    }
    public int getYHeaderOffset() {
        return breakpoint_offset;
    }

    public void setYHeaderSize(int size) {
        breakpoint_size = size;
    }
    public int getYHeaderSize() {
        return breakpoint_size;
    }

    public void setYHeaderFlag(boolean flag) {
        breakpoint_flag = flag;
    }
    public boolean getYHeaderFlag() {
        return breakpoint_flag;
    }

    public void setYHeaderPack(int pack) {
        breakpoint_pack = pack;
    }
    public int getYHeaderPack() {
        return breakpoint_pack;
    }

    public void setYConversion(double ys, double yb) {
        yslope = ys;
        this.yb = yb;
    }
    public double getYSlope() {
        return yslope;
    }
    public double getYIntercept() {
        return yb;
    }

    /**
     * The X header accessors map onto the value_* fields; note the lowercase h in these names
     * compared with YHeader.
     */
    public void setXheaderSector(int s) {
        value_sector = s;
    }
    public int getXheaderSector() {
        return value_sector;
    }

    public void setXheaderOffset(int offset) {
        value_offset = offset;
    }
    public int getXheaderOffset() {
        return value_offset;
    }

    public void setXheaderSize(int size) {
        value_size = size;
    }
    public int getXheaderSize() {
        return value_size;
    }

    public void setXheaderPack(int pack) {
        value_pack = pack;
    }
    public int getXheaderPack() {
        return value_pack;
    }

    public void setXConversion(double xs, double xb) {
        xslope = xs;
        this.xb = xb;
    }
    public double getXSlope() {
        return xslope;
    }
    public double getXIntercept() {
        return xb;
    }

    public void setBytePack(int pack) {
        byte_pack = pack;
    }
    public int getBytePack() {
        return byte_pack;
    }

    public void setValueSensor(int sensor) {
        value_sensor = sensor;
    }
    public int getValueSensor() {
        return value_sensor;
    }

    public void setXheaderFlag(boolean flag) {
        value_flag = flag;
    }
    public boolean getXheaderFlag() {
        return value_flag;
    }

    public void setTitle(int title) {
        this.title = title;
    }
    public int getTitle() {
        return title;
    }

    public void setHeader(String header) {
        this.header = header;
    }
    public String getHeader() {
        return header;
    }

    public void setHeaderDescY(String header) {
        this.headerDescY = header;
    }
    public String getHeaderDescY() {
        return headerDescY;
    }

    public void setHeaderDescX(String header) {
        this.headerDescX = header;
    }
    public String getHeaderDescX() {
        return headerDescX;
    }

    /**
     * Stores the reference, not a copy, and getXaxisPoints returns that same array, so edits made
     * through either reach this object.
     */
    public void setXaxisPoints(String[] points) {
        this.values = points;
    }
    public String[] getXaxisPoints() {
        return values;
    }

    public void setYaxisPoints(String[] points) {
        this.breakpoints = points;
    }
    public String[] getYaxisPoints() {
        return breakpoints;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public void setAddYFarenheit(Boolean flag) {
        this.addYFarenheit = flag;
    }
    public boolean getAddYFarenheit() {
        return addYFarenheit;
    }

    public void setDataType(String type) {
        this.type = type;
    }
    public String getDataType() {
        return type;
    }

    /**
     * Arguments come in the order large decrement, small decrement, small increment, large
     * increment, which differs from the order of the getters below.
     */
    public void setTableChangeButtonValues(double dec_large, double dec_small, double inc_small, double inc_large) {
        this.dec_large = dec_large;
        this.dec_small = dec_small;
        this.inc_small = inc_small;
        this.inc_large = inc_large;
    }
    public double getLargeDecrement() {
        return dec_large;
    }
    public double getSmallDecrement() {
        return dec_small;
    }
    public double getLargeIncrement() {
        return inc_large;
    }
    public double getSmallIncrement() {
        return inc_small;
    }

    /**
     * Same argument order as setTableChangeButtonValues: large decrease, small decrease, small
     * increase, large increase.
     */
    public void setTablePercentChangeButtonValues(double dec_large_percent, double dec_small_percent, double inc_small_percent, double inc_large_percent) {
        this.dec_large_percent = dec_large_percent;
        this.dec_small_percent = dec_small_percent;
        this.inc_small_percent = inc_small_percent;
        this.inc_large_percent = inc_large_percent;
    }

    public double getLargeDecrementPercent() {
        return dec_large_percent;
    }
    public double getSmallDecrementPercent() {
        return dec_small_percent;
    }
    public double getLargeIncrementPercent() {
        return inc_large_percent;
    }
    public double getSmallIncrementPercent() {
        return inc_small_percent;
    }

    public void setCategory(int category) {
        category_name = category;
    }
    public int getCategoryName() {
        return category_name;
    }

    public void setSubTitle(int subTitle) {
        sub_title_name = subTitle;
    }
    public int getSubTitle() {
        return sub_title_name;
    }


    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }


    /**
     * Stored by reference like the main axis arrays, and null until set.
     */
    public void setXaxisPointsBackup(String[] xAxisPointsBackup) {
        this.xAxisPointsBackup = xAxisPointsBackup;
    }

    public String[] getXaxisPointsBackup() {
        return this.xAxisPointsBackup;
    }

    public void setYaxisPointsBackup(String[] yAxisPointsBackup) {
        this.yAxisPointsBackup = yAxisPointsBackup;
    }

    public String[] getYaxisPointsBackup() {
        return this.yAxisPointsBackup;
    }
}
