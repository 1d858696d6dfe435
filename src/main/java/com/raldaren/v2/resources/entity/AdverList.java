package com.raldaren.v2.resources.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One advertisement type on the film maker's resources list: the type and the cinemas'
 * advertisements of that type (getFilmResource.do, "adverList").
 */
public class AdverList implements Serializable {
    /**
     * Serializable so the type and its advertisements can travel in an Intent extra.
     */
    private int typeId;
    private String typeName;
    private List<Advertisement> list;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<Advertisement> getList() {
        return list;
    }
}
