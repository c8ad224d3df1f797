package com.ss.android.ugc.aweme.debug.tag.business.module.commerce

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

/**
 * Parent of the commerce debug tags.
 */
open class CommerceTag : BusinessModuleTag()
