/*
 * Parses inspiration JSON with the shared Gson instance, returning any thrown exception as a
 * failed Result.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.core.ext.getGson

fun parseInspirationItem(json: String) = runCatching {
    getGson().fromJson<InspirationItem>(json, InspirationItem::class.java)
}
