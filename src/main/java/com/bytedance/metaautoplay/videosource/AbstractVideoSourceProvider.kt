/*
 * Base IVideoSourceProvider that keeps one change listener, each set replacing the last. Its
 * getters return empty defaults: null for sources, items and extra object, and 0 for duration.
 * Subclasses override what they supply.
 */
package com.bytedance.metaautoplay.videosource

abstract class AbstractVideoSourceProvider : IVideoSourceProvider {

    private var changedListener: OnVideoSourceChangedListener? = null

    override fun setChangedListener(onVideoSourceChangedListener: OnVideoSourceChangedListener) {
        changedListener = onVideoSourceChangedListener
    }

    override fun getVideoSource(index: Int): IVideoSource? {
        return null
    }

    override fun getVideoSources(fromIndex: Int, count: Int, reverse: Boolean): List<IVideoSource>? {
        return null
    }

    override fun getAttachableItems(): List<Any>? {
        return null
    }

    override fun getExtraObject(): Any? {
        return null
    }

    override fun getSourceDuration(index: Int): Long {
        return 0L
    }

}
