package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

/**
 * Parent of the main-structure (feed, homepage, detail, player) debug tags.
 */
open class MainStructureTag : BusinessModuleTag()
