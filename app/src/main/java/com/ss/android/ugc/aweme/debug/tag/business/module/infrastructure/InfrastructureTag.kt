package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

/**
 * Parent of the infrastructure debug tags.
 */
open class InfrastructureTag : BusinessModuleTag()
