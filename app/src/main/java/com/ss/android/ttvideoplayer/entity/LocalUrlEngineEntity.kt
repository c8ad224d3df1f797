/*
 * Wraps a local URL string as the playback source.
 */
package com.ss.android.ttvideoplayer.entity

class LocalUrlEngineEntity(val localUrl: String) : EngineEntity()
