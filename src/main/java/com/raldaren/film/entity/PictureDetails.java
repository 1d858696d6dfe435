package com.raldaren.film.entity;

import java.util.List;

/**
 * The screening photos uploaded for one day of a task; error marks a day without them.
 */
public class PictureDetails {
    private List<String> imgs;
    private String imgdate;
    /**
     * Marks a day without photos; check it before reading imgs.
     */
    private boolean error;

    public List<String> getImgs() {
        return imgs;
    }

    public String getImgdate() {
        return imgdate;
    }

    public boolean isError() {
        return error;
    }
}
