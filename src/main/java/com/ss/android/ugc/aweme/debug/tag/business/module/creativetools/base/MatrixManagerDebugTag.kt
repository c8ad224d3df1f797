package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.base

/**
 * Sets only description and owner; default-open state comes from BaseTag.
 */
class MatrixManagerDebugTag : BaseTag() {

    override fun getDescription(): String = "MatrixManager 加载 so 能力开关"

    override fun getOwner(): String = "owner.d@company.example"

}
