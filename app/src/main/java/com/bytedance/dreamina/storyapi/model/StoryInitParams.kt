/*
 * Bundles the options for opening a story screen into one immutable, Serializable value that can
 * be passed around whole; every option is optional and defaults to false, zero, empty or null.
 */
package com.bytedance.dreamina.storyapi.model

import android.graphics.Rect
import java.io.Serializable

/**
 * Since every parameter has a default, StoryInitParams() is valid on its own, and callers set only
 * what differs by named argument.
 */
data class StoryInitParams(
    val titleBarType: Int = 0,
    val title: String = "",
    val scrollVerticalEnable: Boolean = true,
    val scrollVerticalTitleMode: Int = 0,
    val defaultFeed: DefaultFeedParams? = null,
    val loadMoreParams: LoadMoreParams? = null,
    val canSlideVerticalExit: Boolean = false,
    val canSlideHorizontal: Boolean = false,
    val fitSystemWindows: Boolean = false,
    val interruptSecUid: String = "",
    val fromSceneType: Int = 0,
    val reportParams: Map<String, Any?> = emptyMap(),
    val theaterSearchPageParams: TheaterSearchPageParams? = null,
    val ipPlayInfoParams: IpPlayInfoStoryParams? = null,
    val storyPlaySourceIdentity: IpPlayInfoStoryParams.RouteIdentity? = null,
    val padding: Rect? = null
) : Serializable
