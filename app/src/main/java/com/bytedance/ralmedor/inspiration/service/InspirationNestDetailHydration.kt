package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType

/**
 * Which nest items need their detail fetched before a creation can start.
 */
object InspirationNestDetailHydration {

    /** A nest item whose special setting carries no nest template id yet. */
    fun isNestWithoutTemplateSettings(item: InspirationDetailItem): Boolean =
        item.inspirationType == InspirationType.NEST.value &&
            !InspirationCreationCapability.hasNestTemplateId(item.originItem?.templateInfo?.specialSetting)
}
