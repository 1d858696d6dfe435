/*
 * Carries one movie search result and implements Parcelable, so it can be placed in Android
 * Bundles and Intents. writeToParcel writes the four strings in a fixed order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back.
 */
package com.raldaren.v2.repository.dao.entity

import android.os.Parcel
import android.os.Parcelable

class SearchMovie(): Parcelable{

    lateinit var title:String
    lateinit var img:String
    lateinit var seachstate:String
    lateinit var movieid: String

    /**
     * Reads must follow the write order exactly (title, img, seachstate, movieid), or values land
     * in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        img = parcel.readString()
        seachstate = parcel.readString()
        movieid= parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(img)
        parcel.writeString(seachstate)
        parcel.writeString(movieid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchMovie> {
        override fun createFromParcel(parcel: Parcel): SearchMovie {
            return SearchMovie(parcel)
        }

        override fun newArray(size: Int): Array<SearchMovie?> {
            return arrayOfNulls(size)
        }
    }

}
