/*
 * Extends HomepageTag rather than MainStructureTag directly, and supplies a fixed description and
 * owner.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.homepage

class HomeMonitorTag: HomepageTag() {
    override val description: String
        get() = "首页性能监控开关"
    override val owner: String get() = "owner.d@tags.example"
}
