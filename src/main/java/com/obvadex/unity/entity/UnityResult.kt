/*
 * Wraps a code, a message and an optional Parcelable payload so that the whole result can be
 * passed as one Parcelable.
 */
package com.obvadex.unity.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Unity 返回 数据
 */
data class UnityResult<T : Parcelable>(var code: Int = 0, var msg: String = "", var data: T? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(msg)
        // writeParcelable also handles a null data by writing a marker that readParcelable turns
        // back into null.
        dest.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnityResult<*>> =
            object : Parcelable.Creator<UnityResult<*>> {
                // The parcel does not keep the payload's generic type, so the creator returns
                // UnityResult<*> and loads the payload with this class's class loader.
                override fun createFromParcel(parcel: Parcel): UnityResult<*> {
                    return UnityResult(
                        code = parcel.readInt(),
                        msg = parcel.readString()!!,
                        data = parcel.readParcelable(UnityResult::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<UnityResult<*>?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
