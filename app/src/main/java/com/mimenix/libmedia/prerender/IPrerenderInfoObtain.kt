/*
 * Supplies pre-render inputs: feed player views looked up by string key, current and pre-render
 * video data, a position and an enabled flag.
 */
package com.mimenix.libmedia.prerender

import com.mimenix.libmedia.VideoDataInfo

interface IPrerenderInfoObtain {

    fun getFeedPlayerView(key: String): IFeedPlayerView?

    val videoDataInfo: VideoDataInfo?

    val prerenderVideoDataInfo: VideoDataInfo?

    val prerenderPosition: Int

    val isPrerenderEnabled: Boolean
}
