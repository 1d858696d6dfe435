package com.raldaren.v2.resources.util;

import android.os.Environment;

import java.io.File;

/**
 * Where downloaded advertisement files go: the "aipaipian" folder on external storage.
 */
public class FileUtils {

    /**
     * The file of this name in that folder (made when missing); the caller writes it.
     */
    public File createFile(String fileName) {
        // The folder is made on each call when missing. mkdirs has no effect when it already
        // exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "aipaipian");
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
