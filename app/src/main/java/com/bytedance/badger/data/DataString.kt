/*
 * Wraps a String as IBadgerData; toString returns that string unchanged.
 */
package com.bytedance.badger.data

class DataString(val data: String) : IBadgerData {
    override fun toString(): String {
        return data
    }
}
