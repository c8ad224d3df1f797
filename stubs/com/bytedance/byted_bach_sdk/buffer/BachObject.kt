// Stand-in for the Bach algorithm SDK (com.bytedance.byted_bach_sdk): one value of a script output map.
package com.bytedance.byted_bach_sdk.buffer

class BachObject(@JvmField val valueResult: Value? = null) {
    class Value(@JvmField val doubleVal: Double = 0.0, @JvmField val stringVal: String? = null)
}
