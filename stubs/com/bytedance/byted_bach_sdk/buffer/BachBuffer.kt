// Stand-in for the Bach algorithm SDK (com.bytedance.byted_bach_sdk): a result buffer holding the
// script output maps.
package com.bytedance.byted_bach_sdk.buffer

open class BachBuffer {
    @JvmField
    var m_dataMap: List<HashMap<String, BachObject>>? = null
}
