/*
 * Wraps the RemixBuildInfo payload under the JSON key remix_build_info, which may be null.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

import com.google.gson.annotations.SerializedName

data class GetRemixBuildInfoData(
    @SerializedName("remix_build_info")
    val remixBuildInfo: RemixBuildInfo? = null
) : java.io.Serializable {
    override fun toString(): String = javaClass.name
}
