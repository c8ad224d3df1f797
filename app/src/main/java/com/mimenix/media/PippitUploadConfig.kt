/*
 * Holds one Gson-mapped flag, newJmAlbum, as an IConfig; both the constructor default and create()
 * give true, and interceptor() defers to the IConfig default.
 */
package com.mimenix.media

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class PippitUploadConfig(
    @SerializedName("newJmAlbum")
    val newJmAlbum: Boolean = true
) : IConfig<PippitUploadConfig> {
    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun create(): PippitUploadConfig {
        return PippitUploadConfig(true)
    }
}
