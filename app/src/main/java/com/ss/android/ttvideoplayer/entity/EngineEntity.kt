/*
 * Holds playback options shared by every source-specific entity subclass, which adds only its own
 * source field. Callers build a subclass, set the mutable options they need, and hand the object
 * to a player such as IVideoPlayer.prepare or preInitEngine. Extra values can be attached by
 * integer key through a lazily created map.
 */
package com.ss.android.ttvideoplayer.entity

import android.util.SparseArray
import android.view.Surface
import com.ss.ttvideoengine.DataSource

open class EngineEntity {
    var vid : String? = null
    var prepareOnly = false
    var isMetaPlayer = 0
    // -1 by default
    var playerType  = -1

    var spadea : String? = null
    var noSufaceMode = false
    var surface : Surface? = null

    /**
     * These options default to null rather than false or zero, so a value that was never set can
     * be told apart from an explicit one.
     */
    var isMute : Boolean? = null
    var loopPlay : Boolean? = null
    var startPosition: Long? = null
    var playSpeed : Float? = null
    var leftVolume : Float? = null
    var rightVolume : Float? = null
    var decryptionKey : String? = null
    var isPreDecode = false
    var enableUpateProgress = true

    var isSetHls = 0
    var readRangeSize = 0
    var enableSetAutoRangeSize = true
    var enablePrepareSetAutoRangeSize = true
    var enableThreadPriority = false
    var engineCustomStr : String? = null
    var prepareReadModel = 2

    var ignoreSurface = false
    var dataSource: DataSource? = null
    var followReuseStatus = false
    var preRenderForShowFrame = false

    var title: String? = null
    var initPlay = true
    var releaseWhenLoadError = false
    /**
     * Stays null until the first pushExtraObject call, so reads must allow for its absence.
     */
    var extraObjectMap: SparseArray<Any?>? = null
    var ignoreSurfaceChangeWhenResume = false
    var forceCallFetchVideoInfo = false
    var enableDiffPlayType = false
    var forceCheckDataSource = false

    var allTsPreloadMinProgress = -1f

    /**
     * Returns null both when no map exists yet and when the key was never stored.
     */
    fun getExtraObject(key: Int): Any? {
        return if (extraObjectMap != null) {
            extraObjectMap!![key]
        } else {
            null
        }
    }

    /**
     * Creates the map on first use. Pushing an existing key replaces its earlier value instead of
     * adding a second entry.
     */
    fun pushExtraObject(key: Int, value: Any) {
        if (extraObjectMap == null) {
            extraObjectMap = SparseArray()
        }
        extraObjectMap?.put(key, value)
    }

    /**
     * Prints only the identity and basic playback fields, leaving out surface, volume, key and
     * range settings.
     */
    override fun toString(): String {
        return "EngineEntity(vid=$vid, prepareOnly=$prepareOnly, isMetaPlayer=$isMetaPlayer, playerType=$playerType, isMute=$isMute, loopPlay=$loopPlay, startPosition=$startPosition, playSpeed=$playSpeed)"
    }

}
