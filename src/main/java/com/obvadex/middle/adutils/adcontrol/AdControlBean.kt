/*
 * Holds ad control settings read by Gson; its single field, refreshInterval, defaults to 20.
 * Parceling is written by hand, so writeToParcel and createFromParcel must keep the same field
 * order, which today is one Int.
 */
package com.obvadex.middle.adutils.adcontrol

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdControlBean(
    @SerializedName("refreshInterval") var refreshInterval: Int = 20
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(refreshInterval)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdControlBean> {
        override fun createFromParcel(parcel: Parcel): AdControlBean {
            return AdControlBean(parcel.readInt())
        }

        override fun newArray(size: Int): Array<AdControlBean?> {
            return arrayOfNulls(size)
        }
    }
}
