/*
 * Router block and allow lists read from JSON; both default to empty and, unlike the other
 * settings here, stay publicly writable.
 */
package com.bytedance.ies.bullet.base.settings

import com.google.gson.annotations.SerializedName

class MixConfig {
    @SerializedName("routerBlockList")
    var routerBlockList: List<String> = emptyList()

    @SerializedName("routerAllowList")
    var routerAllowList: List<String> = emptyList()
}
