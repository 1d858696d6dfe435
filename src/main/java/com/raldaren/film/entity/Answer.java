package com.raldaren.film.entity;

/**
 * Reply of the film interfaces that answer with a status and its text: status 0 is success,
 * any other value a failure described by desc.
 */
public class Answer {
    /**
     * Zero is success; test this before reading desc as an error text.
     */
    private int status;
    private String desc;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
