/*
 * Carries a pair of strings, an object name and a method name, as a Parcelable.
 */
package com.obvadex.unity.entity

import android.os.Parcel
import android.os.Parcelable

data class UnityMethod(var unityObject: String = "", var unityMethod: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unityObject)
        dest.writeString(unityMethod)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnityMethod> =
            object : Parcelable.Creator<UnityMethod> {
                override fun createFromParcel(parcel: Parcel): UnityMethod {
                    // Reads in the same order that writeToParcel writes. The !! holds because both
                    // properties are non-null Strings, so a null is never written.
                    return UnityMethod(unityObject = parcel.readString()!!, unityMethod = parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UnityMethod?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
