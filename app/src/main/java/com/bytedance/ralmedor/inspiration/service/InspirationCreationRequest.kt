/*
 * Bundles an inspiration item with its creation source and an optional skill-use context.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

data class InspirationCreationRequest(
    val item: InspirationDetailItem,
    val source: InspirationCreationSource,
    val skillUseContext: InspirationSkillUseContext? = null
)
