package com.ss.android.ugc.aweme.debug.tag.business.module.im

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

/**
 * Parent of the IM debug tags.
 */
open class IMTag : BusinessModuleTag()
