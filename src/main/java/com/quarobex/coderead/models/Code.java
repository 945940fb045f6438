/*
 * One trouble code. The code and short description are fixed at construction, while the long
 * description and the video list can be replaced later.
 */
package com.quarobex.coderead.models;

import java.util.ArrayList;

/**
 * A trouble code with its short description, long description and help videos.
 */
public class Code {
    private String code;
    private String desc;
    /**
     * Starts empty rather than null, so it can be shown before setLongDesc is called.
     */
    private String longDesc = "";
    private ArrayList<String> video = new ArrayList<>();

    public Code(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public ArrayList<String> getVideo() {
        return video;
    }

    public void setVideo(ArrayList<String> video) {
        // Stores the caller's list itself, so later changes to that list show through getVideo.
        this.video = video;
    }
}
