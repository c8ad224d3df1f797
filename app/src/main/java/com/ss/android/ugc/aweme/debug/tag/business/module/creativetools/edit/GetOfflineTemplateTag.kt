/*
 * Declares a final EditTag subclass whose getters override description and owner with fixed string
 * literals.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.edit

class GetOfflineTemplateTag : EditTag() {

    override val description get(): String = "获取 offline 模板"

    override val owner get(): String = "owner.d@company.example"

}
