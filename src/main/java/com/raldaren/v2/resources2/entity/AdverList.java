package com.raldaren.v2.resources2.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One advertisement type on the cinema manager's resources list: the type and the
 * advertisements on offer of that type (getMovieAdList.do, "list").
 */
public class AdverList implements Serializable {
    private String typeName;
    /**
     * Serializable with AdverList, so Advertisement must stay Serializable for the list to travel
     * in an intent.
     */
    private List<Advertisement> typeList;

    public String getTypeName() {
        return typeName;
    }

    public List<Advertisement> getTypeList() {
        return typeList;
    }
}
