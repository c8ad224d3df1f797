package com.bytedance.metaapi.track

/**
 * Something that adds its own track params; TrackParams.update and TrackEvent call it.
 */
interface ITrackModel {
    fun fillTrackParams(params: TrackParams)
}
