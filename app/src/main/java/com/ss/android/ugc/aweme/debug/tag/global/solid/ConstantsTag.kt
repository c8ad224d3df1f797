/*
 * Defines a solidified global tag, open by default, used as a constant that marks the build type,
 * for example in tracking-field reports.
 */
package com.ss.android.ugc.aweme.debug.tag.global.solid

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class ConstantsTag : GlobalTag() {

    override val description: String
        get() = "作为常量来标识包类型，常用于埋点字段上报等场景"

    override val owner: String
        get() = "owner.four@debug.example"

    override val isDefaultOpen: Boolean
        get() = true

    override val isSolidify: Boolean
        get() = true
}
