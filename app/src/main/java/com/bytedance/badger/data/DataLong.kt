/*
 * Wraps a Long as IBadgerData; toString yields signed decimal text, such as "-7".
 */
package com.bytedance.badger.data

class DataLong(val data: Long) : IBadgerData {
    override fun toString(): String {
        return data.toString()
    }
}
