package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.edit

/**
 * Sets only description and owner; all other behaviour comes from EditTag.
 */
class GetOfflineTemplateTag : EditTag() {

    override fun getDescription(): String = "获取 offline 模板"

    override fun getOwner(): String = "owner.d@company.example"

}
