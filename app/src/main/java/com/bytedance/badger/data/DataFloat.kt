/*
 * Wraps a Float as IBadgerData; toString yields its decimal text, such as "1.5".
 */
package com.bytedance.badger.data

class DataFloat(val data: Float) : IBadgerData {
    override fun toString(): String {
        return data.toString()
    }
}
