/*
 * Wraps a Short as IBadgerData; toString yields its decimal text, such as "12".
 */
package com.bytedance.badger.data

class DataShort(val data: Short) : IBadgerData {
    override fun toString(): String {
        return data.toString()
    }
}
