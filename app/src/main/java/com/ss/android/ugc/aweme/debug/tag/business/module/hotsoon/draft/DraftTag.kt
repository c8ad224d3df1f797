/*
 * Open, empty HotsoonTag subclass that gives draft debug tags a shared parent type.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.draft

import com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.HotsoonTag

open class DraftTag : HotsoonTag()
