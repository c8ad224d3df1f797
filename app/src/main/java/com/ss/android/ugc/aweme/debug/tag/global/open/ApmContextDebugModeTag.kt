/*
 * Declares a GlobalTag whose three overrides use block-bodied getters that return fixed values,
 * including true for isDefaultOpen.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class ApmContextDebugModeTag : GlobalTag() {
    override val description get(): String {
        return "Apm Context Debug Mode 开关"
    }

    override val owner get(): String {
        return "owner.a@corp.example"
    }

    override val isDefaultOpen get(): Boolean {
        return true
    }
}
