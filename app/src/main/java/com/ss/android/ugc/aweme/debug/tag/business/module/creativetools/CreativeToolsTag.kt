/*
 * Declares an open BusinessModuleTag subclass that fixes the owner string and returns true for
 * isDefaultOpen, and subclasses without overrides inherit both values.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

open class CreativeToolsTag : BusinessModuleTag() {

    override val owner get(): String = "owner.b@company.example"

    override val isDefaultOpen get() = true

}
