/*
 * Wraps a single int count with a getter and setter; when unset it reads 0.
 */
package com.raldaren.film.entity;

public class MessageCount {
    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
