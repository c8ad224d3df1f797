/*
 * Declares the Lego session-printing GlobalTag, leaving its default open state to GlobalTag.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class LegoDebugSessionTag : GlobalTag() {
    override val description get(): String = "Lego打印session的开关"

    override val owner get(): String = "owner.i@corp.example"
}
