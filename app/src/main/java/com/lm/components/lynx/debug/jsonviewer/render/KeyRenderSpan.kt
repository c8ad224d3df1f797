/*
 * A foreground color span for keys and indexes that can be written to a Parcel and rebuilt from
 * one.
 */
package com.lm.components.lynx.debug.jsonviewer.render

import android.os.Parcel
import android.os.Parcelable
import android.text.style.ForegroundColorSpan

class KeyRenderSpan(private val color: Int) : ForegroundColorSpan(color), Parcelable {

    // Only the color is written; the creator rebuilds the span from it.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(color)
    }

    class Creator : Parcelable.Creator<KeyRenderSpan> {
        override fun createFromParcel(parcel: Parcel): KeyRenderSpan {
            return KeyRenderSpan(parcel.readInt())
        }

        override fun newArray(size: Int): Array<KeyRenderSpan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyRenderSpan> = Creator()
    }
}
