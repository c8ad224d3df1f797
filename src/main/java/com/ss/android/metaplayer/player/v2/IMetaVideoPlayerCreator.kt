/*
 * Contract for building a player for a scene and business model, optionally for pre-decoding, and
 * for exposing an engine reuse pool; destroy does nothing by default.
 */
package com.ss.android.metaplayer.player.v2

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.reuse.TTReuseEnginePool

interface IMetaVideoPlayerCreator {

    fun createPlayer(scene: String?, model: IBusinessModel?, isPreDecode: Boolean = false): IVideoPlayer?

    fun getReuseEnginePool(): TTReuseEnginePool?

    fun destroy() {}
}
