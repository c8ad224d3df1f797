/*
 * Declares a final tag whose description and owner getters each return a constant string; nothing
 * else is overridden.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.detail_page_panel

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

class DPPTag : MainStructureTag() {
    override val description: String
        get() = "相关推荐测试需求"
    override val owner: String
        get() = "owner.b@tags.example"

}
