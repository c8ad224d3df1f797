package com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

/**
 * Parent of the hotsoon debug tags.
 */
open class HotsoonTag : BusinessModuleTag()
