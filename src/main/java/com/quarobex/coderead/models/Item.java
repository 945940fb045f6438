/*
 * Describes one list entry: a title, an enabled flag and optional drawable, locked drawable,
 * description and type. Each constructor sets only its own subset and leaves the other fields at
 * Java defaults (null, 0 or false).
 */
package com.quarobex.coderead.models;

public class Item {

    public String title;
    public String desc;
    public boolean enabled;
    public int drawable;
    public int lockedDrawable;
    /**
     * Private and not read here; type can only be set through the five-argument constructor.
     */
    private static final int TITLE = 1;
    private static final int NORMAL = 0;
    /**
     * Stays 0, equal to NORMAL, unless the five-argument constructor passes another value.
     */
    private int type;

    public Item(String title, boolean enabled, int drawable) {
        this.title = title;
        this.enabled = enabled;
        this.drawable = drawable;
    }

    public Item(String title, boolean enabled, int drawable, String desc) {
        this.title = title;
        this.enabled = enabled;
        this.drawable = drawable;
        this.desc = desc;
    }

    public Item(String title, boolean enabled, int drawable, int lockedDrawable, String desc) {
        this.title = title;
        this.enabled = enabled;
        this.drawable = drawable;
        this.desc = desc;
        this.lockedDrawable = lockedDrawable;
    }

    /**
     * drawable stays 0 and desc null for entries built this way.
     */
    public Item(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public Item(String title, boolean enabled, int drawable, String desc, int type) {
        this.title = title;
        this.enabled = enabled;
        this.drawable = drawable;
        this.desc = desc;
        this.type = type;
    }

}
