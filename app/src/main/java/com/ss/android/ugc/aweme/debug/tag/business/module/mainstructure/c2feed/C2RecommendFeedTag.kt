/*
 * Declares a final MainStructureTag subclass that overrides only its description and owner
 * getters; every other value is inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.c2feed

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

class C2RecommendFeedTag : MainStructureTag() {
    override val description: String
        get() = "推荐双列相关测试需求"
    override val owner: String
        get() = "owner.a@tags.example"

}
