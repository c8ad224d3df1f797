/*
 * Banner text for a model plus a subscription-page jump flag.
 */
package com.bytedance.pippit.inputbox.commerce

data class ModelBannerPromo(
    val text: String,
    val jumpSubscriptionPage: Boolean,
)
