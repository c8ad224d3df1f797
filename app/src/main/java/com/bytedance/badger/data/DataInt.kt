/*
 * Wraps an Int as IBadgerData; toString yields its decimal text, such as "42".
 */
package com.bytedance.badger.data

class DataInt(val data: Int) : IBadgerData {
    override fun toString(): String {
        return data.toString()
    }

}
