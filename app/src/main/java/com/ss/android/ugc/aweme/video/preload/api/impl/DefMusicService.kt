/*
 * Music service that fixes the music play retry count at three.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.video.preload.api.IMusicService

internal object DefMusicService : IMusicService {
    override fun getMusicPlayRetryCount() = 3
}
