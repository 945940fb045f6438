/*
 * Immutable holder for one gauge's settings: a sensor value range, a display range, a format
 * string, a rounding value, and the resource ids that GaugeViews reads through Constants.getGauge
 * to pick the icon, needle, bezel, dial image, unit and description.
 */
package com.quarobex.coderead.mainscreen.live;

public class Gauge {
	private int	index	= 0;
	private double sMin = 0;
	private double sMax = 0;
	private double gMin = 0;
	private double gMax = 0;
	private String format = "";
	private double round = 0;
	private int icon = 0;
	private int arrow = 0;
	private int bezel = 0;
	private int gauge_img = 0;
	private int unit = 0;
	private int desc = 0;

	/**
	 * The arguments come in a different order from the fields: the dial image is the tenth
	 * argument and the bezel id is the last.
	 */
	public Gauge(int index, double sMin, double sMax, double gMin, double gMax, String format, double round, int icon, int arrow, int gauge, int unit, int desc, int bezel) {
		this.index  = index;
        this.sMin   = sMin;
        this.sMax   = sMax;
        this.gMin   = gMin;
        this.gMax   = gMax;
        this.format = format;
        this.round  = round;
        this.icon   = icon;
        this.arrow  = arrow;
        this.gauge_img = gauge;
        this.unit   = unit;
        this.desc   = desc;
        this.bezel  = bezel;
	}
	
	/**
	 * Leaves the display range, the rounding and every resource id at 0, and the format empty.
	 */
	public Gauge(int index, double sMin, double sMax){
		this.index  = index;
        this.sMin   = sMin;
        this.sMax   = sMax;
	}
	
	public int getWheelIndex() {
		return index;
	}
	
	public double getSensorMin() {
		return sMin;
	}
	
	public double getSensorMax() {
		return sMax;
	}
	
	public double getGaugeMin() {
		return gMin;
	}
	
	public double getGaugeMax() {
		return gMax;
	}
	
	public String getGaugeFormat() {
		return format;
	}
	
	public double getGaugeRounding() {
		return round;
	}
	
	public int getSensorIcon() {
		return icon;
	}
	
	public int getGaugeArrow() {
		return arrow;
	}

	public int getGaugeBezel() {
		return bezel;
	}
	
	public int getGaugeImage() {
		return gauge_img;
	}
	
	public int getGaugeUnit() {
		return unit;
	}
	
	public int getGaugeDescription() {
		return desc;
	}
}
