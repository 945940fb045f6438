/*
 * Holds a description int and a two-slot location array for one switch.
 */
package com.quarobex.coderead.structures.MapLayout;

public class SingleSwitchParams {
    private int desc;
    private int[] location;
    public SingleSwitchParams() {
        location = new int[2];
    }

    public void setDescription(int value) {
        desc = value;
    }

    public int getDescription() {
        return desc;
    }

    public void setLocation(int x) {
        location[0] = x;
        // The one-argument form sets the second coordinate to 0.
        location[1] = 0;
    }

    public void setLocation(int x, int y) {
        location[0] = x;
        location[1] = y;
    }

    public void setLocation(int[] values) {
        // values must have at least two elements or this throws ArrayIndexOutOfBoundsException.
        location[0] = values[0];
        location[1] = values[1];
    }

    /**
     * Returns the internal array, not a copy.
     */
    public int[] getLocation() {
        return location;
    }
}
