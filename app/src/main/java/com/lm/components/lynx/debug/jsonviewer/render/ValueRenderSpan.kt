/*
 * Foreground color span whose parceled form holds only the color int; CREATOR rebuilds an equal
 * span from it.
 */
package com.lm.components.lynx.debug.jsonviewer.render

import android.os.Parcel
import android.os.Parcelable
import android.text.style.ForegroundColorSpan

class ValueRenderSpan(color: Int) : ForegroundColorSpan(color) {
    /**
     * A private copy of the constructor color, kept so writeToParcel can write it.
     */
    private var color = color

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(color)
    }

    companion object CREATOR : Parcelable.Creator<ValueRenderSpan> {
        override fun createFromParcel(parcel: Parcel): ValueRenderSpan {
            return ValueRenderSpan(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ValueRenderSpan?> {
            return arrayOfNulls(size)
        }
    }
}
