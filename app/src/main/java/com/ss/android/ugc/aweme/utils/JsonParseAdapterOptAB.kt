/*
 * Holds one boolean experiment flag. The flag is read through ABManager on the first access of
 * value and kept for the life of the process, and the two constants are its group values.
 */
package com.ss.android.ugc.aweme.utils

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("json_parse_adapter_opt")
object JsonParseAdapterOptAB {
    @Group
    const val DEFAULT = false

    @Group(true)
    const val ENABLE = true

    val value: Boolean by lazy {
        ABManager.getInstance().getBooleanValue(JsonParseAdapterOptAB::class.java)
    }
}
