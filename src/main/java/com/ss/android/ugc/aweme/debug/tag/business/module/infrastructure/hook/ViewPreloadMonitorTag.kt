package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.hook

/**
 * Overrides the same members as ViewInflateLancetTag; default-open is inherited from HookTag.
 */
class ViewPreloadMonitorTag : HookTag() {
    override fun getOwner(): String = "developer4@company.example"
    override fun getDescription(): String = "ViewPreloadMonitorTag Debug 开关"

}
