/*
 * Holds mutable BMF settings: off by default, a 1300 × 1300 texture limit, and paths under the
 * app's files directory, such as filesDir/bmf_bin.
 */
package com.mimenix.libmedia.player.strategy

import com.mimenix.infrastructure.base.ModuleCommon

data class PlayerBmfConfig(
    var enable: Boolean = false,
    var maxTextureWidth: Int = 1300,
    var maxTextureHeight: Int = 1300,
    var bmfBinFilePath: String = ModuleCommon.getApplication().run { filesDir.absolutePath }
        .run { "$this/bmf_bin" },
    var bmfCacheFilePath: String = ModuleCommon.getApplication().run { filesDir.absolutePath }
        .run { "$this/bmf_cache" }
)
