/*
 * A HookTag subclass with constant owner and description getters; isDefaultOpen comes from its
 * ancestors.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.hook

class ViewPreloadMonitorTag : HookTag() {
    override val owner get(): String = "developer4@company.example"
    override val description get(): String = "ViewPreloadMonitorTag Debug 开关"

}
