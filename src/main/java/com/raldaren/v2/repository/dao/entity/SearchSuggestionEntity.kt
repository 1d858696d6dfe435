/*
 * Wraps one suggestion string for the floating search view library, with a flag that marks it as
 * history, and makes it Parcelable. getBody hands the suggestion text to the library.
 */
package com.raldaren.v2.repository.dao.entity

import android.os.Parcel
import android.os.Parcelable

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion

class SearchSuggestionEntity() : SearchSuggestion {

    var suggestion: String = ""
    var isHistory: Boolean = false

    constructor(parcel: Parcel) : this() {
        suggestion = parcel.readString()
        // The Boolean is sent as a byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isHistory = parcel.readByte() != 0.toByte()
    }

    override fun getBody(): String {
        return suggestion
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(suggestion)
        parcel.writeByte(if (isHistory) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSuggestionEntity> {
        override fun createFromParcel(parcel: Parcel): SearchSuggestionEntity {
            return SearchSuggestionEntity(parcel)
        }

        override fun newArray(size: Int): Array<SearchSuggestionEntity?> {
            return arrayOfNulls(size)
        }
    }

}
