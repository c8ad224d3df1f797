package com.mimenix.gallery.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class AlbumImportOptBackHomeConfig : IConfig<AlbumImportOptBackHomeConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Nullable, so this field can be true, false or null.
     */
    @SerializedName("enableFixAlbumBackHome")
    var enableFixAlbumBackHome: Boolean? = null
        private set

    /**
     * Builds through the default create() of IConfig. Calling super avoids looping back into the
     * create() override below.
     */
    val defaults: AlbumImportOptBackHomeConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 159015)
                if (result.a) {
                    return result.b as AlbumImportOptBackHomeConfig
                }
            }
            return super.create() as AlbumImportOptBackHomeConfig
        }

    /**
     * Delegates with false, so a default-constructed instance holds false, not null. The proxy
     * call runs after delegation and its result is ignored.
     */
    constructor() : this(false) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 159014)
        }
    }

    /**
     * When the proxy handles this constructor, the field keeps its initial null.
     */
    constructor(enableFixAlbumBackHome: Boolean?) {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(
                enableFixAlbumBackHome,
                this,
                redirect,
                false,
                159010
            ).a
        ) {
            this.enableFixAlbumBackHome = enableFixAlbumBackHome
        }
    }

    override fun create(): AlbumImportOptBackHomeConfig {
        return defaults
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159016)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    /**
     * null and false compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 159011)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is AlbumImportOptBackHomeConfig) return false
        return this.enableFixAlbumBackHome == other.enableFixAlbumBackHome
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159009)
            if (result.a) {
                return result.g
            }
        }
        // Boolean hash codes are 1231 for true and 1237 for false; null hashes to 0. This keeps
        // the hash consistent with equals.
        var hash = 0
        val enabled = this.enableFixAlbumBackHome
        if (enabled != null) {
            hash = enabled.hashCode()
        }
        return hash
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159013)
            if (result.a) {
                return result.b as String
            }
        }
        return "AlbumImportOptBackHomeConfig" + "(enableFixAlbumBackHome=" + this.enableFixAlbumBackHome + ")"
    }
}
