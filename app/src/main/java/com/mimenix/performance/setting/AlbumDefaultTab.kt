/*
 * Holds one Gson-mapped boolean, read from the JSON key enable and false by default. getDefault
 * either returns a proxied value or a fresh default instance.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class AlbumDefaultTab(
    @SerializedName("enable")
    private val enable: Boolean = false,
)  {
    fun getDefault(): AlbumDefaultTab {
        // The fields of this instance are ignored; if PatchProxy.proxy reports isSupported, its
        // result is cast and returned instead.
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32585)
        if (result.isSupported) {
            return result.result as AlbumDefaultTab
        }

        return AlbumDefaultTab()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
