/*
 * Reports the player PGO plugin as never installed, whoever asks.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.video.preload.api.IPlayerPgoPlugin

internal object DefPlayerPgoPlugin : IPlayerPgoPlugin {
    override fun isPlayerPgoPluginInstalled() = false
}
