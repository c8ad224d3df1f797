package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legou

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

/**
 * Extends BusinessModuleTag directly, not InfrastructureTag like the other tags in its package.
 */
class LegouTag : BusinessModuleTag() {
    override fun getDescription() = "业务线维度 Tag 定义"
    override fun getOwner() = "developer10@company.example"
    override fun isDefaultOpen() = false
}
