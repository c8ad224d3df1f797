/*
 * Declares an open base tag that fixes the owner getter, so any subclass inherits that owner
 * unless it overrides it.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.launcher

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class LauncherTag : MainStructureTag() {
    override val owner: String
        get() = "owner.f@tags.example"
}
