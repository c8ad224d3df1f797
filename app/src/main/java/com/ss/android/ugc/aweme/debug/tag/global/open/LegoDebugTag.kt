/*
 * Declares the general Lego GlobalTag; its default open state comes from GlobalTag.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class LegoDebugTag : GlobalTag() {
    override val description get(): String = "Lego开关"

    override val owner get(): String = "owner.i@corp.example"
}
