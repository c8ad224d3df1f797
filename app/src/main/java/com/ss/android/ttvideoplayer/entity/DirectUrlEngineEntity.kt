/*
 * Wraps a single direct URL string as the playback source.
 */
package com.ss.android.ttvideoplayer.entity

class DirectUrlEngineEntity(val directUrl: String) : EngineEntity()
