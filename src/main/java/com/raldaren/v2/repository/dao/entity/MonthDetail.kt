/*
 * Carries one record of five lateinit strings, which its comments describe as a voucher entry, and
 * makes it Parcelable. Fields are written and read in the same fixed order, and CREATOR builds
 * instances from a Parcel.
 */
package com.raldaren.v2.repository.dao.entity

import android.os.Parcel
import android.os.Parcelable

class MonthDetail() : Parcelable {
    lateinit var payuserdn: String
    /**
     * 代金卷下发的具体时间。
     */
    lateinit var optdate: String
    /**
     * 操作类型
     */
    lateinit var opttype: String
    /**
     * 兑换的代金卷张数。
     */
    lateinit var integral: String
    /**
     * 代金卷的状态
     */
    lateinit var state: String

    /**
     * Read order mirrors writeToParcel exactly, so any added field must go in the same position in
     * both.
     */
    constructor(parcel: Parcel) : this() {
        payuserdn = parcel.readString()
        optdate = parcel.readString()
        opttype = parcel.readString()
        integral = parcel.readString()
        state = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payuserdn)
        parcel.writeString(optdate)
        parcel.writeString(opttype)
        parcel.writeString(integral)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MonthDetail> {
        override fun createFromParcel(parcel: Parcel): MonthDetail {
            return MonthDetail(parcel)
        }

        override fun newArray(size: Int): Array<MonthDetail?> {
            return arrayOfNulls(size)
        }
    }
}
