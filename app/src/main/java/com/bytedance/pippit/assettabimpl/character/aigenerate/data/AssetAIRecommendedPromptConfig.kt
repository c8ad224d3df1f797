/*
 * Immutable settings for recommended prompts: a required enable flag and nullable source, scene
 * and locale strings, none of which has a default value.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.base.ChangeQuickRedirect

public data class AssetAIRecommendedPromptConfig(
    public val enable: Boolean,
    public val source: String?,
    public val scene: String?,
    public val locale: String?,
) {
    public companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
