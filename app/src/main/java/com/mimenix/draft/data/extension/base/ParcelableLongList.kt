/*
 * Lets a mutable list of longs cross a Parcel. The parcel constructor fills an empty list through
 * readList, writeToParcel writes a plain-list copy, and the size, lookup and removal overrides
 * just defer to ArrayList.
 */
package com.mimenix.draft.data.extension.base

import android.os.Parcel
import android.os.Parcelable

class ParcelableLongList : ArrayList<Long>, Parcelable{

    constructor() : super()

    constructor(parcel: Parcel) : super() {
        // readList appends into this list, and super() has just left it empty, so the result holds
        // only the parceled values.
        parcel.readList(this, javaClass.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableLongList> {
        override fun createFromParcel(parcel: Parcel): ParcelableLongList {
            return ParcelableLongList(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableLongList?> {
            return arrayOfNulls(size)
        }
    }

    override val size: Int
        get() = super.size

    override fun contains(element: Long): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Long): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Long): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): Long {
        return super.removeAt(index)
    }

    /**
     * Removes the first element equal to the value, which is separate from removeAt, which removes
     * by position.
     */
    override fun remove(element: Long): Boolean {
        return super.remove(element)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a copy of the current elements
        parcel.writeList(this.toList())
    }

    override fun describeContents(): Int {
        return 0
    }
}
