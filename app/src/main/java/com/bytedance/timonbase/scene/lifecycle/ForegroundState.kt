/*
 * Carries one process's foreground flag and a timestamp across a Parcel, writing and reading pid,
 * flag and time in the same fixed order.
 */
package com.bytedance.timonbase.scene.lifecycle

import android.os.Parcel
import android.os.Parcelable

data class ForegroundState(val pid: Int, val foreground: Boolean, val time: Long) : Parcelable {
  /**
   * Reads fields in the order writeToParcel writes them; the Boolean travels as a byte, where any
   * nonzero value means foreground.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readByte() != 0.toByte(),
    parcel.readLong()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(pid)
    parcel.writeByte(if (foreground) 1 else 0)
    parcel.writeLong(time)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ForegroundState> {
    override fun createFromParcel(parcel: Parcel): ForegroundState {
      return ForegroundState(parcel)
    }

    override fun newArray(size: Int): Array<ForegroundState?> {
      return arrayOfNulls(size)
    }
  }

}
