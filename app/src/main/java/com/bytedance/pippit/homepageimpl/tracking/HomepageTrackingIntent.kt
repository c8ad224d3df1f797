package com.bytedance.pippit.homepageimpl.tracking

import com.bytedance.dreamina.report.pippit.homepage.GuidePopupAction
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupTabName
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupType
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPrompt
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GTool
import com.bytedance.pippit.homepageimpl.scenario.ScenarioTool
import com.bytedance.pippit.inputbox.model.GenerationMode

/**
 * What the homepage asks its tracking delegate to report. Ranks are one-based feed positions.
 */
sealed class HomepageTrackingIntent {
    object HomePageShow : HomepageTrackingIntent()

    object RecommendationSwitchClick : HomepageTrackingIntent()

    data class BannerExposure(val bannerId: String, val rank: Int) : HomepageTrackingIntent()

    data class BannerClick(val bannerId: String, val rank: Int) : HomepageTrackingIntent()

    data class CreationRefresh(
        val refreshTrigger: String,
        val rangeDays: Int? = null,
    ) : HomepageTrackingIntent() {
        // The detail sent with the refresh event: the range in days, when there is one
        val background: String? get() = rangeDays?.toString()
    }

    data class CardExposure(
        val card: HomepageP1GCard,
        val rank: Int,
        val showType: String = "default",
    ) : HomepageTrackingIntent()

    data class CardClick(val card: HomepageP1GCard, val rank: Int) : HomepageTrackingIntent()

    data class CardSwitch(val action: String = "slide") : HomepageTrackingIntent()

    data class PromptSugExposure(val prompt: HomepageP1GPrompt, val rank: Int) : HomepageTrackingIntent()

    data class PromptSugClick(val prompt: HomepageP1GPrompt, val rank: Int) : HomepageTrackingIntent()

    data class ToolExposure(val tool: HomepageP1GTool, val rank: Int, val position: String) : HomepageTrackingIntent()

    data class ToolClick(val tool: HomepageP1GTool, val rank: Int, val position: String) : HomepageTrackingIntent()

    object ToolMorePanelShow : HomepageTrackingIntent()

    object ScenarioToolMorePanelShow : HomepageTrackingIntent()

    data class ScenarioToolEntrance(
        val tool: ScenarioTool,
        val action: String,
        val rank: Int,
        val position: String,
    ) : HomepageTrackingIntent()

    object AIGenEntranceShow : HomepageTrackingIntent()

    data class AIGenEntranceClick(val generateMode: GenerationMode) : HomepageTrackingIntent()

    object InputAddMediaClick : HomepageTrackingIntent()

    data class InputModelPanelOpen(val modelType: String?) : HomepageTrackingIntent()

    object InputVoiceStart : HomepageTrackingIntent()

    object InputVoiceCancel : HomepageTrackingIntent()

    object InputVoiceConfirm : HomepageTrackingIntent()

    data class GuidePopup(
        val action: GuidePopupAction,
        val tabName: GuidePopupTabName,
        val popupType: GuidePopupType = GuidePopupType.REAL_NAME_AUTHENTICATION,
    ) : HomepageTrackingIntent()
}
