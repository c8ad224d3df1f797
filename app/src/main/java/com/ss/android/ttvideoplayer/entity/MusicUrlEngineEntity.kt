/*
 * Wraps a music URL string as the playback source.
 */
package com.ss.android.ttvideoplayer.entity

class MusicUrlEngineEntity(val musicUrl: String) : EngineEntity()
