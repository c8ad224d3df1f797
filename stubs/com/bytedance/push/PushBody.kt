// Stand-in for the push SDK's PushBody (com.bytedance.push), which no registry serves: one push message
// read from its JSON: h the pass-through payload, m the title, l the text, p the URL to open, v the
// event extra.
package com.bytedance.push

import org.json.JSONObject

class PushBody(json: JSONObject) {
    @JvmField
    val h: String? = json.optString("pass_through").ifEmpty { json.toString() }
    @JvmField
    val m: String? = json.optString("title")
    @JvmField
    val l: String? = json.optString("text")
    @JvmField
    val p: String? = json.optString("open_url")
    @JvmField
    val v: String? = json.optString("extra_str")
}
