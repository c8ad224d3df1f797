/*
 * Wraps a music file path as the playback source.
 */
package com.ss.android.ttvideoplayer.entity

class MusicPathEngineEntity(val musicPath: String) : EngineEntity()
