/*
 * Holds two Gson-mapped switches for image import and acts as an IDefaultValueProvider, so create
 * returns a fresh default instance. Construction copies both flags unless patchRedirect is set and
 * the PatchProxy result's a field is true. equals and hashCode compare only those two flags, with
 * no redirect check.
 */
package com.mimenix.ve.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/** 导图配置 */
class ImportImageConfig(
    enableUseVeApi: Boolean = true,
    enableVeApiIdentifyImage: Boolean = false
) : IDefaultValueProvider<ImportImageConfig> {

    @SerializedName("enable_image_use_ve_api")
    var enableUseVeApi = false
        private set

    @SerializedName("enable_ve_api_identify_image")
    var enableVeApiIdentifyImage = false
        private set
    override fun create(): ImportImageConfig {
        return createDefault()
    }

    /**
     * Ignores this instance's values. It builds a new config with enableUseVeApi true and
     * enableVeApiIdentifyImage false, unless the redirect result is returned instead.
     */
    fun createDefault(): ImportImageConfig {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306371)
            if (proxy.a) {
                return proxy.b as ImportImageConfig
            }
        }
        return ImportImageConfig(true, false)
    }

    /**
     * The init block below belongs to primary construction, so it has already run before this
     * body, even though it is declared later.
     */
    constructor() : this(true, false) {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 306373).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImportImageConfig) return false
        return if (enableUseVeApi != other.enableUseVeApi) false else enableVeApiIdentifyImage == other.enableVeApiIdentifyImage
    }

    override fun hashCode(): Int {
        // Each flag contributes 1 or 0, so the only possible results are 0, 1, 31 and 32. The
        // default pair gives 31.
        return (if (enableUseVeApi) 1 else 0) * 31 + (if (enableVeApiIdentifyImage) 1 else 0)
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306370)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "ImportImageConfig(enableUseVeApi=$enableUseVeApi, enableVeApiIdentifyImage=$enableVeApiIdentifyImage)"
    }

    init {
        if (patchRedirect == null || !PatchProxy.a(
                enableUseVeApi, enableVeApiIdentifyImage,
                this, patchRedirect, false, 306372
            ).a
        ) {
            this.enableUseVeApi = enableUseVeApi
            this.enableVeApiIdentifyImage = enableVeApiIdentifyImage
        }
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        @JvmField
        val DEFAULT_INT = 0
    }
}
