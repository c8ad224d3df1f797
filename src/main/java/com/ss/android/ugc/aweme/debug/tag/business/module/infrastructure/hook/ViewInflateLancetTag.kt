package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.hook

/**
 * Only owner and description are overridden; default-open is inherited through HookTag.
 */
class ViewInflateLancetTag : HookTag() {
    override fun getOwner(): String = "developer4@company.example"
    override fun getDescription(): String = "ViewInflateLancet Debug 开关"
}
