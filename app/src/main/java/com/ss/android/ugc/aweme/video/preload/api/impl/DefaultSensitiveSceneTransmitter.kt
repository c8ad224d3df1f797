/*
 * Singleton transmitter whose sensitive-scene query always returns -1.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.player.sdk.api.ISensitiveSceneTransmitter

object DefaultSensitiveSceneTransmitter : ISensitiveSceneTransmitter {
    override fun getSensitiveScene(): Int {
        return -1
    }
}
