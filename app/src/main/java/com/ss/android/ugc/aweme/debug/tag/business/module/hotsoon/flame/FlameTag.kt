/*
 * Open, empty HotsoonTag subclass that gives flame debug tags a shared parent type.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.flame

import com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.HotsoonTag

open class FlameTag : HotsoonTag()
