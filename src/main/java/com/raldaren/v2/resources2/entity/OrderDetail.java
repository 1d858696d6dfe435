package com.raldaren.v2.resources2.entity;

import java.io.Serializable;

/**
 * One advertisement line of a cinema's share of an order: the slot type, its dates, how many
 * and the price per day.
 */
public class OrderDetail implements Serializable {
    /**
     * Field names must match the JSON keys Gson fills.
     */
    private String type_name;
    /**
     * Milliseconds since the epoch, as passed to Date.
     */
    private long start_time;
    private long end_time;
    private int count;
    /**
     * Price per day, shown with two decimals.
     */
    private double price;

    public String getType_name() {
        return type_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }
}
