package com.bytedance.pippit.inputbox.creationtips

/**
 * 类'HomepageCreationTipsVisibility' - 创作提示区域的可见状态。
 *
 */
object HomepageCreationTipsVisibility {

    /**
     * Decides whether the creation tips row should be shown.
     *
     * 决定创作提示区域是否展示。
     */
    fun isVisible(
        isSearchMode: Boolean,
        isAiHomePage: Boolean,
        availableDynamicButtons: Boolean,
        selectedAssetFile: String?
    ): Boolean {
        // A null or blank asset path hides the row, as do search mode, the AI home page and
        // dynamic buttons.
        val hasSelectedAdsTemplateAsset = !selectedAssetFile.isNullOrBlank()
        return !isSearchMode &&
                !isAiHomePage &&
                !availableDynamicButtons &&
                hasSelectedAdsTemplateAsset
    }

    /**
     * The home input box form: the tips show only on an empty, idle input that has a tip to show.
     */
    fun isVisible(
        hasEditableText: Boolean,
        hasAttachments: Boolean,
        speechListening: Boolean,
        tipsText: CharSequence?
    ): Boolean {
        return !hasEditableText &&
                !hasAttachments &&
                !speechListening &&
                !tipsText.isNullOrBlank()
    }
}
