package com.ss.android.ugc.aweme.debug.tag.business.module.social.relation

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

/**
 * Parent of the social relation debug tags.
 */
open class RelationTag : BusinessModuleTag()
