/*
 * Holds one Gson-mapped flag for the asset library, defaulting to true, and supplies a default
 * instance through the IConfig create hook.
 */
package com.mimenix.ugc

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class PippitAssetLibraryConfig(
    @SerializedName("enableAssetLibrary")
    private var enableAssetLibrary: Boolean = true
) :
    IConfig<PippitAssetLibraryConfig> {

    fun getEnableAssetLibrary(): Boolean{
        return this.enableAssetLibrary
    }

    /**
     * Returns a new default instance (flag true) whatever this object's own flag is.
     */
    override fun create(): PippitAssetLibraryConfig {
        return createDefault()
    }

    fun createDefault(): PippitAssetLibraryConfig{
        return PippitAssetLibraryConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        // Uses the IConfig default rather than adding its own interceptor.
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) {
            return true
        }
        if (other !is PippitAssetLibraryConfig) {
            return false
        }
        return this.enableAssetLibrary == other.enableAssetLibrary
    }

    override fun hashCode(): Int{
        // Maps true to 1 and false to 0, which matches equals on the single field.
        return if (this.enableAssetLibrary) 1 else 0
    }

    override fun toString(): String{
        return "PippitAssetLibraryConfig(enableAssetLibrary=$enableAssetLibrary)"
    }
}
