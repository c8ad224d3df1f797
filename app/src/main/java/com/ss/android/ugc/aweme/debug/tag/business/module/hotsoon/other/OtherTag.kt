/*
 * Open, empty HotsoonTag subclass grouping debug tags that fit no other hotsoon package.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.other

import com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.HotsoonTag

open class OtherTag : HotsoonTag()
