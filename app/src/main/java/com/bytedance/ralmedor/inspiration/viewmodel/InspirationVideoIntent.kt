/*
 * Intents for the video page: one loads the detail item, and the other two set the preview and
 * description flags to a given value instead of toggling them.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.mimenix.ui.mvi.MviUiIntent

sealed class InspirationVideoIntent : MviUiIntent {

    data class Init(val item: InspirationDetailItem): InspirationVideoIntent()

    data class UpdateVideoStatus(val enable: Boolean) : InspirationVideoIntent()

    data class UpdateDescTextStatus(val show: Boolean) : InspirationVideoIntent()

}
