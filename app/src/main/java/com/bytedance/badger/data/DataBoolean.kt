/*
 * Wraps a Boolean as IBadgerData; toString yields "true" or "false".
 */
package com.bytedance.badger.data

class DataBoolean(val data: Boolean) : IBadgerData {
    override fun toString(): String {
        return data.toString()
    }
}
