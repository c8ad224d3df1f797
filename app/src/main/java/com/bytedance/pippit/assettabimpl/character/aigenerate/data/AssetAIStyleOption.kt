/*
 * Describes one style option with an id, a display title and an image URL, all required non-null
 * strings.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.base.ChangeQuickRedirect

public data class AssetAIStyleOption(
    public val id: String,
    public val title: String,
    public val imageUrl: String,
) {
    public companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
