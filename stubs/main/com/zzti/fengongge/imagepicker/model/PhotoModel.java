/*
 * Stand-in for the image picker's photo model (com.zzti.fengongge.imagepicker, not served by the
 * registry): one picked photo, as PhotoSelectorActivity returns it in its "photos" list.
 */
package com.zzti.fengongge.imagepicker.model;

import java.io.Serializable;

public class PhotoModel implements Serializable {
    private final String originalPath;

    public PhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The picked image's file path. */
    public String getOriginalPath() {
        return originalPath;
    }
}
