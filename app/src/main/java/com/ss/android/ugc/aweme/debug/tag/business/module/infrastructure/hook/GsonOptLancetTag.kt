/*
 * A HookTag whose getters return a fixed owner and description, while isDefaultOpen stays
 * inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.hook

class GsonOptLancetTag : HookTag() {
    override val owner get(): String {
        return "developer3@company.example"
    }

    override val description get(): String {
        return "Gson Opt Debug 开关"
    }

}
