/*
 * Declares the dux component debug GlobalTag; its getters are block-bodied and return fixed
 * values, with isDefaultOpen returning true.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class DuxDebugTag : GlobalTag() {

    override val description get(): String {
        return "dux 组件 debug 开关"
    }

    override val owner get(): String {
        return "owner.f@corp.example"
    }

    override val isDefaultOpen get(): Boolean {
        return true
    }
}
