package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Master Lego switch; inherits its default open state from GlobalTag, unlike most tags here.
 */
class LegoDebugTag : GlobalTag() {
    override fun getDescription(): String = "Lego开关"

    override fun getOwner(): String = "owner.i@corp.example"
}
