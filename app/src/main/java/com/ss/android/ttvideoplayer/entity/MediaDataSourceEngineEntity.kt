/*
 * Uses a caller-supplied media data source object for reading playback data.
 */
package com.ss.android.ttvideoplayer.entity

import com.ss.ttm.player.IMediaDataSource

class MediaDataSourceEngineEntity(val mediaSource: IMediaDataSource) : EngineEntity()
