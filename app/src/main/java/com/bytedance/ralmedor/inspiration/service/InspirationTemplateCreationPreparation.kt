/*
 * Models template creation preparation as exactly two cases, so a `when` over it is exhaustive.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

sealed class InspirationTemplateCreationPreparation {
    data class Available(
        val item: InspirationDetailItem,
        val mediaConfig: InspirationTemplateMediaConfig,
    ) : InspirationTemplateCreationPreparation()

    /**
     * Carries no item or media config, so one shared instance serves every use.
     */
    object Unavailable : InspirationTemplateCreationPreparation()
}
