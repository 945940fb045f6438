/*
 * Plain data record for one list row, read directly through its public fields by the adapters; the
 * two adapters shown use only title. Each constructor fills a different subset of fields. Anything
 * not passed keeps its default: null for strings and the bitmap, 0 for ints and alpha, false for
 * state.
 */
package com.quarobex.coderead.adapters;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class ListItems {
    /**
     * Both lists start empty, so their getters return a list rather than null unless a setter was
     * given null. The getters return the stored list itself, so a caller that changes it changes
     * this item.
     */
    private ArrayList<String> children = new ArrayList<String>();
    private ArrayList<String> tbCodeLoaded = new ArrayList<String>();
    public String title = null;
    public String desc = null;
    public String note = null;
    public String descVal = null;
    public Bitmap bitImage = null;
    public int icon = 0;
    public int icon2 = 0;
    public int background = 0;
    public int type = 0;
    /**
     * Only the five-argument constructor that takes screenTitle first sets this field; otherwise
     * it stays 0.
     */
    public int screenTitle;

    public float alpha = 0;
    public boolean state = false;
    public String date = null;

    public ArrayList<String> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<String> children) {
        this.children = children;
    }

    public ArrayList<String> getTbCodeLoaded() {
        return tbCodeLoaded;
    }

    public void setTbCodeLoaded(ArrayList<String> tbCodeLoaded) {
        this.tbCodeLoaded = tbCodeLoaded;
    }

    public ListItems(String title) {
        this.title = title;
    }

    public ListItems(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public ListItems(int icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    /**
     * screenTitle comes before icon, and both are int, so swapping the two arguments still
     * compiles.
     */
    public ListItems(int screenTitle, int icon, String title, String desc, String descValue) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.descVal = descValue;
        this.screenTitle = screenTitle;
    }

    public ListItems(String title, String desc, String note) {
        this.title = title;
        this.desc = desc;
        this.note = note;
    }

    public ListItems(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    /**
     * Sets a title and an on/off state; every other field keeps its default.
     */
    public ListItems(String title, boolean state) {
        this.title = title;
        this.state = state;

    }

    /**
     * The argument order is background, icon, icon2, then alpha. The three leading ints can be
     * swapped without a compile error.
     */
    public ListItems(int background, int icon, int icon2, float alpha, String title) {
        super();
        this.background = background;
        this.icon = icon;
        this.icon2 = icon2;
        this.alpha = alpha;
        this.title = title;
    }

    public ListItems(int background, int icon, float alpha, String title) {
        super();
        this.background = background;
        this.icon = icon;
        this.alpha = alpha;
        this.title = title;
    }

    /**
     * Unlike the constructors above, background is passed last here, after icon, title and desc.
     */
    public ListItems(int icon, String title, String desc, int background) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.background = background;
    }

    /**
     * Used for rows that carry an image and a date string alongside the text fields.
     */
    public ListItems(String title, String desc, String note, Bitmap bitmap, String date) {
        this.title = title;
        this.desc = desc;
        this.note = note;
        this.bitImage = bitmap;
        this.date = date;
    }

    /**
     * Leaves every field at its default, with both lists empty.
     */
    public ListItems() {

    }

}
