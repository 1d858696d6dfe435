/*
 * Carries one message record as eight lateinit strings and lets Android pass it through a Parcel.
 * writeToParcel flattens the fields in a fixed order. CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.raldaren.v2.repository.dao.entity

import android.os.Parcel
import android.os.Parcelable

class Message() : Parcelable {

    lateinit var creattime: String
    lateinit var id: String
    /**
     * 是否删除
     */
    lateinit var isdel: String
    /**
     * 是否已读
     */
    lateinit var isread: String
    lateinit var title: String
    /**
     * 消息类型
     */
    lateinit var type: String
    /**
     * 用户id
     */
    lateinit var userid: String
    /**
     * 用户类型
     */
    lateinit var userttype: String

    /**
     * Reads must match writeToParcel field for field, or values silently shift into the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this() {
        creattime = parcel.readString()
        id = parcel.readString()
        isdel = parcel.readString()
        isread = parcel.readString()
        title = parcel.readString()
        type = parcel.readString()
        userid = parcel.readString()
        userttype = parcel.readString()
    }

    /**
     * Every field is lateinit, so this throws if any field is still unassigned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creattime)
        parcel.writeString(id)
        parcel.writeString(isdel)
        parcel.writeString(isread)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(userid)
        parcel.writeString(userttype)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that unparceling can find it; newArray returns an array of nulls for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
