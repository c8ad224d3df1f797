/*
 * Extends LegacyTag directly and overrides only the description and owner getters.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

class BoltsLogTag : LegacyTag() {
    override val description get(): String = "Bolts Log 日志打印开关"
    override val owner get(): String = "developer5@company.example"
}
