/*
 * Callback for adapter item clicks, with action ids and map keys that describe the action to take.
 */
package com.raldaren.v2.base.viewholder;

import java.util.Map;

public interface AdapterClickListener<T> {
    long JUMP=1;
    long SHOW_TOTAST=2;
    long SHOW_ALERT=3;
    String FIELD_FUN_ID="function";
    String FIELD_TARGET_ACTIVITY="target";
    String FIELD_ITEM_INDEX="index";
    /**
     * The map carries extra data, read with the FIELD_ keys; id is one of the action constants
     * above.
     */
    void onClick(T t, Map map, long id);
}
