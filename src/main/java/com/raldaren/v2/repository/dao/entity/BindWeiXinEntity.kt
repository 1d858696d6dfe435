/*
 * Carries the fields of a WeChat binding or registration request as nullable strings and makes
 * them Parcelable so they can travel inside a Parcel. writeToParcel writes the twelve values in a
 * fixed order. The secondary constructor reads them back in that same order. CREATOR uses that
 * constructor to rebuild instances.
 */
package com.raldaren.v2.repository.dao.entity

import android.os.Parcel
import android.os.Parcelable

class BindWeiXinEntity() :Parcelable{
    var code:String? = null //注册手机验证码
    var dn:String? = null //注册手机号
    var password:String? = null //注册密码
    var usertype:String? = null //注册用户类型
    var nickname:String? = null //注册昵称
    var sex:String? = null //注册性别
    var openid:String? = null //微信登录id
    var wxheadimg:String? = null //微信登录用户头像
    var invitecode:String? = null //注册邀请码
    var cinema:String? = null //cinemaid
    var equipment:String? = null //equipmentCode 登录设备
    var unionid:String? = null //unionid 登录微信唯一标识


    /**
     * Reads must follow writeToParcel's field order exactly; adding or moving a field in only one
     * of the two places shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        dn = parcel.readString()
        password = parcel.readString()
        usertype = parcel.readString()
        nickname = parcel.readString()
        sex = parcel.readString()
        openid = parcel.readString()
        wxheadimg = parcel.readString()
        invitecode = parcel.readString()
        cinema = parcel.readString()
        equipment = parcel.readString()
        unionid = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(dn)
        parcel.writeString(password)
        parcel.writeString(usertype)
        parcel.writeString(nickname)
        parcel.writeString(sex)
        parcel.writeString(openid)
        parcel.writeString(wxheadimg)
        parcel.writeString(invitecode)
        parcel.writeString(cinema)
        parcel.writeString(equipment)
        parcel.writeString(unionid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * unparcel the class; newArray returns an array whose slots all start null.
     */
    companion object CREATOR : Parcelable.Creator<BindWeiXinEntity> {
        override fun createFromParcel(parcel: Parcel): BindWeiXinEntity {
            return BindWeiXinEntity(parcel)
        }

        override fun newArray(size: Int): Array<BindWeiXinEntity?> {
            return arrayOfNulls(size)
        }
    }
}
