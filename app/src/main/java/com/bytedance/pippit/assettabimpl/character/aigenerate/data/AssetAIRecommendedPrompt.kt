/*
 * Holds one recommended prompt as a string id and its text, plus a nullable static redirect field.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.base.ChangeQuickRedirect

public data class AssetAIRecommendedPrompt(
    public val id: String,
    public val prompt: String,
) {
    public companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
