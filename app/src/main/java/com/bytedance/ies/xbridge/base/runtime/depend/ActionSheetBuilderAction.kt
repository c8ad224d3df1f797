package com.bytedance.ies.xbridge.base.runtime.depend

/**
 * Only type is required; title and subtitle may be left null.
 */
data class ActionSheetBuilderAction(
    /**
     * Optional string. If set, the action button text is specified by this property.
     */
    val title: String? = null,
    /**
     * Optional string. If set, the action button subtitle is specified by this property.
     */
    val subtitle: String? = null,
    /**
     * String, the action button type.
     */
    val type: String,
)
