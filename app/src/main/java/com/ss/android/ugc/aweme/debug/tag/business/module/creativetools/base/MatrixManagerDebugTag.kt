/*
 * Declares a final BaseTag subclass that overrides only description and owner, and each of them
 * returns a constant string.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.base

class MatrixManagerDebugTag : BaseTag() {

    override val description get(): String = "MatrixManager 加载 so 能力开关"

    override val owner get(): String = "owner.d@company.example"

}
