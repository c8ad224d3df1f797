/*
 * Exposes a ResolutionType together with the MetaResolution it corresponds to for playback.
 */
package com.ss.android.metaplayer.clarity.api

import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.clarity.ResolutionType

interface IPlayResolution {
    val type: ResolutionType
    val metaResolution: MetaResolution
}
