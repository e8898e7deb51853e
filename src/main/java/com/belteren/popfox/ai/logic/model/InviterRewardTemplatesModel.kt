/*
 * Carries invitation poster data (a code, QR strings, template strings and custom posters) across
 * Android Parcels. Each class writes its fields in a fixed order, and its Parcel constructor reads
 * them back in that same order, so both sides must change together. Custom posters are written as
 * a count followed by each poster's own fields. They are read back by calling the nested CREATOR
 * that many times.
 */
package com.belteren.popfox.ai.logic.model

import android.os.Parcel
import android.os.Parcelable

data class InviterRewardTemplatesModel(
    val invitationCode: String = "",
    val qrCodeBase64List:List<String> = emptyList(),
    val templates:List<String> = emptyList(),
    val customPosters:List<CustomPoster> = emptyList(),
) : Parcelable {
    data class CustomPoster(val id:String = "",
                            val preview:String = "",
                            val template:String = "",
                            var checked:Boolean = false,) : Parcelable {
        /**
         * Reads the fields in the order writeToParcel writes them. The non-null assertions throw
         * if a string arrives as null, which writing these non-null properties does not produce.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
           ) {
        }
        companion object CREATOR : Parcelable.Creator<CustomPoster> {
            override fun createFromParcel(parcel: Parcel): CustomPoster {
                return CustomPoster(parcel)
            }
            override fun newArray(size: Int): Array<CustomPoster?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeString(id)
           parcel.writeString(preview)
           parcel.writeString(template)
           // The boolean is stored as an int, 1 for true and 0 for false, and the constructor
           // treats any non-zero value as true.
           parcel.writeInt(if (checked) 1 else 0)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        mutableListOf<CustomPoster>().also { list ->
            // count followed by each poster written without type information
            repeat(parcel.readInt()) {
                list.add(CustomPoster.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invitationCode)
        parcel.writeStringList(qrCodeBase64List)
        parcel.writeStringList(templates)
        // Writing the size first tells the reader how many posters follow. For example, with 2
        // posters, the reader calls CustomPoster's CREATOR exactly twice.
        parcel.writeInt(customPosters.size)
        for (poster in customPosters) {
            poster.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InviterRewardTemplatesModel> {
        override fun createFromParcel(parcel: Parcel): InviterRewardTemplatesModel {
            return InviterRewardTemplatesModel(parcel)
        }

        override fun newArray(size: Int): Array<InviterRewardTemplatesModel?> {
            return arrayOfNulls(size)
        }
    }
}
