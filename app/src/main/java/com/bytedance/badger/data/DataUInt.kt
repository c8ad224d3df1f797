/*
 * Wraps a UInt; data mirrors udata, and toString prints it as unsigned.
 */
package com.bytedance.badger.data

class DataUInt(val udata: UInt) : IBadgerData {
    val data: UInt
        get() = udata

    override fun toString(): String {
        return udata.toString()
    }
}
