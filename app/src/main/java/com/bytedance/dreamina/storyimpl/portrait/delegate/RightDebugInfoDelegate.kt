/*
 * Turns an ItemDebugInfo into indented, multi-line JSON text by streaming it through Gson into a
 * StringWriter. If the patch proxy reports that it is supported, its result is returned instead
 * and no serialization runs.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.protocol.ItemDebugInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.Gson
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

@JvmField
var patchRedirect: ChangeQuickRedirect? = null

fun ItemDebugInfo.toJsonString(): String {
    val patchProxy = PatchProxy.proxy(
        arrayOf<Any>(this), null, patchRedirect, true, 11462
    )
    if (patchProxy.isSupported) {
        return patchProxy.result as String
    }

    val stringWriter = StringWriter()
    val jsonWriter = JsonWriter(stringWriter)
    jsonWriter.setIndent("  ")
    val gson = Gson()
    // use closes the JsonWriter, which flushes the buffered output into stringWriter before the
    // string is read below.
    jsonWriter.use { gson.toJson(this, ItemDebugInfo::class.java, it) }

    return stringWriter.toString()
}
