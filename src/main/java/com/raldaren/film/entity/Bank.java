package com.raldaren.film.entity;

/**
 * A bound payout account: a bank card, or the Alipay account; isdefault is 1 for the default card.
 */
public class Bank {
    private int bankid;
    private String bankname;
    private String account;
    private String name;
    /**
     * 1 marks the default card; any other value means not default.
     */
    private int isdefault;
    /** The row kind of the card lists (0 or 1), as the server sends it. */
    private int viewType;

    public int getBankid() {
        return bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public int getIsdefault() {
        return isdefault;
    }

    /**
     * Settable, so the default mark can move between cards without reloading them.
     */
    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public int getViewType() {
        return viewType;
    }
}
