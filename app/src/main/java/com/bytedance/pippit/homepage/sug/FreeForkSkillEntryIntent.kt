package com.bytedance.pippit.homepage.sug

import android.content.SharedPreferences
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the home input box tells the free-fork skill entry.
 */
sealed class FreeForkSkillEntryIntent : MviUiIntent {
    /** The input box is ready; the entry is shown only when isVisible. */
    data class Start(
        val isVisible: Boolean,
        val historyPrefs: SharedPreferences,
        val reportContext: InputBoxReportContext?,
    ) : FreeForkSkillEntryIntent()

    /** The view resumed; the recommendation is fetched again. */
    object Refresh : FreeForkSkillEntryIntent()

    /** The input changed; the entry shows only while the input is empty in omni mode. */
    data class Draft(
        val text: String,
        val hasMedia: Boolean,
        val hasSkill: Boolean,
        val isOmniMode: Boolean,
    ) : FreeForkSkillEntryIntent()

    /** A fork or rail item was tapped. */
    data class Tap(val itemKey: String) : FreeForkSkillEntryIntent()

    /** The visible fraction of each shown item, and whether the entry itself can be seen. */
    data class Visible(val visibleFractions: Map<String, Float>, val viewed: Boolean) : FreeForkSkillEntryIntent()

    /** The outcome of the login a fork asked for. */
    data class LoginResult(val templateId: String, val success: Boolean) : FreeForkSkillEntryIntent()

    /** The skill selection started for callKey is over, applied or not. */
    data class SkillSelectionFinished(val callKey: String) : FreeForkSkillEntryIntent()

    /** The input box view is going away. */
    object Finish : FreeForkSkillEntryIntent()
}
