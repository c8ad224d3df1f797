/*
 * Derives straight from BusinessModuleTag rather than InfrastructureTag, despite its package, with
 * a fixed description and owner and isDefaultOpen returning false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legou

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

class LegouTag : BusinessModuleTag() {
    override val description get() = "业务线维度 Tag 定义"
    override val owner get() = "developer10@company.example"
    override val isDefaultOpen get() = false
}
