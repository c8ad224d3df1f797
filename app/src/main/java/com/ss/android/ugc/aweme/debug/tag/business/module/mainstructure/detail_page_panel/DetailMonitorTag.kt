/*
 * Declares a final MainStructureTag subclass whose description and owner getters return fixed
 * strings; all other behaviour is inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.detail_page_panel

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

class DetailMonitorTag : MainStructureTag() {
    override val description: String
        get() = "详情页性能打点"
    override val owner: String get() = "owner.c@tags.example"

}
