/*
 * Bundles a channel, a schema string and three string maps into one immutable value.
 */
package com.bytedance.pippit.homepageimpl.adapter.lynx

internal data class HomepageLynxChildRequest(
    val channel: String,
    val schema: String,
    val queryParams: Map<String, String>,
    val reportParams: Map<String, String>,
    val initData: Map<String, String>,
)
