/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): one point
 * of a chart, its x and its y value.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
