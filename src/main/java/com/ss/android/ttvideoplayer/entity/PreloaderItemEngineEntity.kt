/*
 * Plays from a preloader item prepared ahead of playback.
 */
package com.ss.android.ttvideoplayer.entity

import com.ss.ttvideoengine.preloader.TTAVPreloaderItem

class PreloaderItemEngineEntity(val preLoadItem: TTAVPreloaderItem) : EngineEntity()
