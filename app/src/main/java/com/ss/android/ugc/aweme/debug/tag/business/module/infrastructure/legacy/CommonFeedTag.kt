/*
 * An open LegacyTag subclass with a fixed description and owner; several feed log and player tags
 * extend it and override both values again.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

open class CommonFeedTag : LegacyTag() {
    override val description get(): String {
        return "Common Feed Debug 配置开关"
    }

    override val owner get(): String {
        return "developer6@company.example"
    }
}
