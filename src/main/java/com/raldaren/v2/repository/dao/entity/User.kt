/*
 * Represents a user that can travel three ways: through an Android Parcel, through Java object
 * serialization, and as an IUser for the chat UI. The Parcel constructor and writeToParcel must
 * read and write the same fields in the same order, so a new field has to be added to both at the
 * same position. Java serialization goes through the private writeObject, which hides the bitmap
 * only while the default fields are written. The companion object is both the Parcelable creator
 * and the holder of the status string constants.
 */
package com.raldaren.v2.repository.dao.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import cn.jiguang.imui.commons.models.IUser
import java.io.ObjectOutputStream
import java.io.Serializable

class User : Parcelable, IUser, Serializable {
    /**
     * usertype : 1
     * iscertificate : NOT_APPROVED,0
     * userpoints : 100.0
     * gradeid : 40
     * gradename : 一级
     */

    private var id: Long = 0
    var userid: Int = 0
    var dn: String? = null
    var usertype: Int = 0
    var nickname: String? = null
    var name: String? = null
    var sex: String? = null
    var code: String? = null
    var headimg: String? = null
    var iscertificate: String? = null
    private var userpoints: Double = 0.toDouble()
    var gradeid: Int = 0
    var gradename: String? = null
    var gradeicon: String? = null
    var userstatus: Int = 0
    var headBitmap: Bitmap? = null
    var cinema: String? = null

    var hasQuestionnaire: Int = 0

    var whalebi = 0

    var creditpoint = 0

    var invitecode: String? = null
    var account: String? = null
    var signin: String? = null
    var alipayname: String? = null
    var certificatecode: String? = null
    var password: String? = null

    constructor() {}

    constructor(input: Parcel) : this() {
        userid = input.readInt()
        dn = input.readString()
        usertype = input.readInt()
        nickname = input.readString()
        name = input.readString()
        sex = input.readString()
        code = input.readString()
        headimg = input.readString()
        iscertificate = input.readString()
        userpoints = input.readDouble()
        gradeid = input.readInt()
        gradename = input.readString()
        gradeicon = input.readString()
        userstatus = input.readInt()
        // A bitmap written as null reads back as null, so the cast is to a nullable Bitmap.
        headBitmap = input.readParcelable<Parcelable>(Bitmap::class.java.classLoader) as Bitmap?
        cinema = input.readString()
        hasQuestionnaire = input.readInt()
        whalebi = input.readInt()
        creditpoint = input.readInt()
        invitecode = input.readString()
        account = input.readString()
        signin = input.readString()
        alipayname = input.readString()
        certificatecode = input.readString()
        password = input.readString()
    }

    override fun getAvatarFilePath(): String {
        // Throws NullPointerException when headimg is null.
        return headimg!!
    }

    override fun getId(): String {
        // For example, a userid of 42 gives "42".
        return userid.toString()
    }

    override fun getDisplayName(): String {
        // Throws NullPointerException when nickname is null.
        return nickname!!
    }

    // Points are stored as a double but exposed truncated to an int
    fun getUserpoints(): Int {
        // Truncates toward zero, so 99.9 gives 99 and -1.5 gives -1.
        return userpoints.toInt()
    }

    fun setUserpoints(userpoints: Double) {
        this.userpoints = userpoints
    }

    /**
     * Keeps the leading slash, e.g. "a/b/c.jpg" gives "/c.jpg"; a path with no slash is returned
     * whole.
     */
    val headimgFileName: String?
        get() {
            val h = headimg
            if (h != null && h.isNotEmpty()) {
                val pos = h.lastIndexOf("/")
                if (pos < 0) return h
                return h.substring(pos, h.length)
            }
            // A null or empty headimg is returned unchanged.
            return headimg
        }

    val showName: String?
        get() {
            val name = nickname
            // A two-character nickname such as "AB" becomes "A    B"; null and nicknames of other
            // lengths are returned unchanged.
            if (name != null && name.length == 2) {
                val sb = StringBuilder()
                sb.append(name.substring(0, 1))
                sb.append("    ")
                sb.append(name.substring(1))
                return sb.toString()
            }
            return nickname
        }

    override fun writeToParcel(input: Parcel, flags: Int) {
        // This write order must mirror the reads in the Parcel constructor field for field.
        input.writeInt(userid)
        input.writeString(dn)
        input.writeInt(usertype)
        input.writeString(nickname)
        input.writeString(name)
        input.writeString(sex)
        input.writeString(code)
        input.writeString(headimg)
        input.writeString(iscertificate)
        input.writeDouble(userpoints)
        input.writeInt(gradeid)
        input.writeString(gradename)
        input.writeString(gradeicon)
        input.writeInt(userstatus)
        input.writeParcelable(headBitmap, flags)
        input.writeString(cinema)
        input.writeInt(hasQuestionnaire)
        input.writeInt(whalebi)
        input.writeInt(creditpoint)
        input.writeString(invitecode)
        input.writeString(account)
        input.writeString(signin)
        input.writeString(alipayname)
        input.writeString(certificatecode)
        input.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The bitmap cannot be serialized, so it is written as null and kept on this instance.
    private fun writeObject(out: ObjectOutputStream) {
        // ObjectOutputStream calls this method through reflection; the finally block puts the
        // bitmap back even if writing throws, and there is no matching readObject, so a
        // deserialized copy has a null headBitmap.
        val bitmap = headBitmap
        headBitmap = null
        try {
            out.defaultWriteObject()
        } finally {
            headBitmap = bitmap
        }
    }

    /**
     * Named CREATOR so that Parcel finds it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<User> {

        const val NOT_APPROVED = "0"

        /**
         * Approval states and cinema classes share the same strings "1" to "4", so a value alone
         * does not show which set it belongs to.
         */
        const val APPROVED = "1"
        const val CINEMA_CLASS_C = "1"

        const val APPROVED_FAIL = "2"
        const val CINEMA_CLASS_B = "2"

        const val SUSPENDED = "3"
        const val CINEMA_CLASS_A = "3"

        const val APPROVING = "4"
        const val CINEMA_CLASS_S = "4"

        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
