/*
 * Intents accepted by InspirationImageViewModel: one sets the detail item, the other sets whether
 * saving is allowed.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.mimenix.ui.mvi.MviUiIntent

sealed class InspirationImageIntent: MviUiIntent {

    data class Init(
        val item: InspirationDetailItem,
    ): InspirationImageIntent()

    data class UpdateSaveStatus(
        val enable:Boolean,
    ):InspirationImageIntent()
}
