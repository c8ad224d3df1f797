/*
 * Wraps a string so that toString prints it masked, while Gson serializes it through
 * SensitiveStringTypeAdapter.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(SensitiveStringTypeAdapter::class)
@JvmInline
value class SensitiveString(
    val value: String,
) {
    override fun toString(): String {
        return value.mask()
    }
}
