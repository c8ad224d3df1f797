package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext
import com.bytedance.pippit.inputbox.marketing.MarketingTemplateDraft

/**
 * The draft takes the launch template's id and display name.
 */
fun MarketingCreativeLaunchContext.toTemplateDraft(): MarketingTemplateDraft {

return MarketingTemplateDraft(template.templateId, template.displayName)

}
