/*
 * Implements AssetTabAIGenerateUiResourceApi for the input box and stores a drawable resource id
 * in a private field.
 */
package com.bytedance.pippit.inputbox.asset

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateUiResourceApi

class InputBoxAssetTabAIGenerateUiResourceApi : AssetTabAIGenerateUiResourceApi {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var iconResId: Int = R.drawable.ck_input_asset_ai_generate_ic_svg
}
