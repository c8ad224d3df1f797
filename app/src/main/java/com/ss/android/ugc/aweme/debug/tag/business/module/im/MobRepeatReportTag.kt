/*
 * Open IMTag subclass with a fixed description and owner, and isDefaultOpen overridden to true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im

open class MobRepeatReportTag : IMTag() {
    override val description = "埋点重复上报检测弹窗"
    override val owner = "owner.a@corp.example"
    override val isDefaultOpen: Boolean
        get() = true
}
