/*
 * Parcelable holder for a mobile number, an integer type, a brand name and protocol text and URL.
 * It is written to and read from a Parcel field by field, in a fixed order. The nested subclasses
 * each build an instance with empty strings and type -1.
 */
package cn.lorriren.user.domain.entity

import android.os.Parcel
import android.os.Parcelable

open class Platform(
    private val mobile: String,
    private val type: Int,
    private val brandName: String,//品牌名称
    private val protocolText: String, //协议文案
    private val protocolUrl: String//协议url
) : Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel writes them, turning a null string
     * into an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeInt(type)
        parcel.writeString(brandName)
        parcel.writeString(protocolText)
        parcel.writeString(protocolUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CT protected constructor() : Platform("", -1, "", "", "") {

    }

    class CM protected constructor() : Platform("", -1, "", "", "") {

    }

    class CU protected constructor() : Platform("", -1, "", "", "") {

    }

    class NONE : Platform("", -1, "", "", "") {

    }

    /**
     * Android looks up this CREATOR; it always rebuilds a base Platform through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Platform> {
        override fun createFromParcel(parcel: Parcel): Platform {
            return Platform(parcel)
        }

        override fun newArray(size: Int): Array<Platform?> {
            return arrayOfNulls(size)
        }
    }
}
