/*
 * Open, empty HotsoonTag subclass that gives feed debug tags a shared parent type.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.feed

import com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.HotsoonTag

open class FeedTag : HotsoonTag()
