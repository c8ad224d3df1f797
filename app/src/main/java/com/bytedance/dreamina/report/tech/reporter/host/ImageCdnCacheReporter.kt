/*
 * Image CDN cache record with five nullable Gson-named fields, tied to
 * "tech_network_image_cdn_service" through Reportable.
 */
package com.bytedance.dreamina.report.tech.reporter.host

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Every argument defaults to null, so callers may set any subset.
 */
class ImageCdnCacheReporter(
    @SerializedName("host")
    private val host: String? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("cdn_cache")
    private val cdnCache: Int? = null,
    @SerializedName("desc")
    private val desc: String? = null,
    @SerializedName("server_timing")
    private val serverTiming: String? = null
) : Reportable(
    "tech_network_image_cdn_service"
)
