package com.raldaren.v2.resources2.entity;

import java.util.List;

/**
 * A cinema's share of a film maker's advertisement order, as the cinema manager's order lists
 * show it: who ordered, the income and the ordered lines.
 */
public class OrderList {
    /**
     * Sent as "orderId" when answering, and passed to the detail screen.
     */
    private int orderId;
    /** The film maker's user id. */
    private int filmId;
    private String filemakersName;
    /**
     * The cinema's income for this order, printed as is.
     */
    private double price;
    /** The cinema's order status (Vars.MOVIEORDERSTATUS). */
    private int movieOrderStatus;
    /**
     * May be null or empty. The adapters then show no nested lines.
     */
    private List<OrderDetail> adverDetail;

    public int getOrderId() {
        return orderId;
    }

    public int getFilmId() {
        return filmId;
    }

    public String getFilemakersName() {
        return filemakersName;
    }

    public double getPrice() {
        return price;
    }

    public int getMovieOrderStatus() {
        return movieOrderStatus;
    }

    public List<OrderDetail> getAdverDetail() {
        return adverDetail;
    }
}
