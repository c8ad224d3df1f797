/*
 * Singleton cache plugin that answers false to every library load and reports itself not applied.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.video.preload.api.IVideoCachePlugin

object DefVideoCachePlugin : IVideoCachePlugin {

    override fun loadLib(libName: String): Boolean {
        return false
    }

    override fun isVideoCachePluginApplied(): Boolean {
        return false
    }
}
