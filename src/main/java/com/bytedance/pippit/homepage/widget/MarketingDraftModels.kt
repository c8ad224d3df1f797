package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext
import com.bytedance.pippit.inputbox.marketing.MarketingTemplateDraft

/**
 * Destructuring is positional. The first five components of template must match the order of the
 * draft's constructor parameters.
 */
fun MarketingCreativeLaunchContext.toTemplateDraft(): MarketingTemplateDraft {

val (coverUrl, condition, priceBefore, priceAfter, name) = this.template

return MarketingTemplateDraft(coverUrl, condition, priceBefore, priceAfter, name)

}
