/*
 * Wraps a template reference with an entry source that defaults to a homepage showcase tag.
 */
package com.bytedance.pippit.homepageapi.model

data class MarketingCreativeLaunchContext(
    val template: MarketingTemplateRef,
    val entrySource: String = "homepage_marketing_showcase",
) {
    companion object
}
