/*
 * Declares a final tag with a constant description and owner that also overrides isDefaultOpen.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.dplayer

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

class DPlayerTag : MainStructureTag() {
    override val description: String
        get() = "dplayer测试需求"
    override val owner: String
        get() = "owner.b@tags.example"
    /**
     * Returns true; it is the only tag in these files that overrides isDefaultOpen with true.
     */
    override val isDefaultOpen: Boolean get() = true

}
