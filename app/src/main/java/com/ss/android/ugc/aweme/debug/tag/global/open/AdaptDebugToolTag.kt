/*
 * Declares a GlobalTag that starts open and also reports true for isSolidify. Its description
 * warns that turning it off can disable some Debug Tool panel features.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class AdaptDebugToolTag : GlobalTag() {
    private val defaultOpen = true

    override val isDefaultOpen get(): Boolean = defaultOpen

    override val description get(): String = "项目中的一些配合 Debug Tool 面板下的测试代码， 关闭这个可能导致某些 Debug Tool 面板中的能力不可用"

    override val owner get(): String = "owner.a@corp.example"

    override val isSolidify get(): Boolean = true

}
