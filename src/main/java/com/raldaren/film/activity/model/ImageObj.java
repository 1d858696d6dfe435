package com.raldaren.film.activity.model;

/**
 * One picture of the device's media store as the picker grid shows it: its id, its file and
 * whether it is picked.
 */
public class ImageObj {
    private int id;
    private String fileName;
    /**
     * Starts false, so a new picture shows as not picked.
     */
    private boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
