/*
 * Debug tag that sits in the business package but extends IMTag directly, not BusinessTag. Its
 * getters return a fixed description and owner, and isDefaultOpen returns true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

import com.ss.android.ugc.aweme.debug.tag.business.module.im.IMTag

class JsbLocalTestTag: IMTag() {
    override val description: String
        get() = "for localTest下 im jsb"
    override val owner: String
        get() = "owner.d@corp.example"
    override val isDefaultOpen: Boolean
        get() = true
}
