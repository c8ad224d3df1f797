/*
 * Holds one Gson-mapped flag, supportGuessFile, as an IConfig; both the constructor default and
 * create() give false, and interceptor() defers to the IConfig default.
 */
package com.mimenix.media

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class PippitUploadAlbumConfig(
    @SerializedName("supportGuessFile")
    val supportGuessFile: Boolean = false
) : IConfig<PippitUploadAlbumConfig> {

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun create(): PippitUploadAlbumConfig {
        return PippitUploadAlbumConfig(false)
    }
}
