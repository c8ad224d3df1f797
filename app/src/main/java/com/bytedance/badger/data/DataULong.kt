/*
 * Wraps a ULong printed unsigned; Long.toBadgerData lands here, so -1L prints as
 * 18446744073709551615.
 */
package com.bytedance.badger.data

class DataULong(val udata: ULong) : IBadgerData {
    val data: ULong
        get() = udata

    override fun toString(): String {
        return udata.toString()
    }
}
