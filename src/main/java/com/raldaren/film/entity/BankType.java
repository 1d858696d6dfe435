package com.raldaren.film.entity;

import java.io.Serializable;

/**
 * A bank that a card can be opened at, as listed by bankTypeList.do.
 */
public class BankType implements Serializable {
    /**
     * Serializable, so a chosen bank can be put into an Intent or Bundle extra.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
