/*
 * Identifies the media to play by its video id string.
 */
package com.ss.android.ttvideoplayer.entity

class VidEngineEntity(val videoId: String) : EngineEntity()
