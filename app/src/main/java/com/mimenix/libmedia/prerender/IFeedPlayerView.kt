/*
 * Exposes a feed player view's video view service, which may be null.
 */
package com.mimenix.libmedia.prerender

import com.mimenix.libmedia.videoview.IVideoViewService

interface IFeedPlayerView {

    val videoViewService: IVideoViewService?
}
