// Stand-in for the AnnieX web SDK's AnnieXWebModelBuilder (com.bytedance.android.anniex.web.api), which no registry
// serves: the page a web kit loads, with the container options its caller asks for.
package com.bytedance.android.anniex.web.api

class AnnieXWebModel(
    val url: String,
    val useWebOffline: Boolean,
    val useWebResourceCache: Boolean,
    val globalProps: Map<String, String>,
)

class AnnieXWebModelBuilder {
    fun buildWebModel(
        url: String,
        useWebOffline: Boolean = false,
        useWebResourceCache: Boolean = false,
        globalProps: Map<String, String> = emptyMap(),
    ): AnnieXWebModel = AnnieXWebModel(url, useWebOffline, useWebResourceCache, globalProps)
}
