package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

open class CreativeToolsTag : BusinessModuleTag() {

    override fun getOwner(): String = "owner.b@company.example"

    /**
     * Every subclass that does not override this starts enabled, including AlbumTag's children.
     */
    override fun isDefaultOpen() = true

}
