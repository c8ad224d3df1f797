/*
 * A HookTag subclass with constant owner and description getters; its default-open state is
 * inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.hook

class ViewInflateLancetTag : HookTag() {
    override val owner get(): String = "developer4@company.example"
    override val description get(): String = "ViewInflateLancet Debug 开关"
}
