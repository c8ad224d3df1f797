package com.bytedance.pippit.homepage.widget

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryIntent
import com.bytedance.pippit.homepage.sug.FreeForkSkillRecommendationContent
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.inputBoxSugSection
import com.mimenix.core.ext.setExtra

internal class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {

    @Composable
    override fun AboveInputContent() {
        // In the marketing flow nothing is shown above the input.
        if (homeInputBoxConfig.requiresMarketingFlow()) {
            return
        }
        val state by homeViewModel.uiStateFlow().collectAsState(initial = HomeUiState())
        val freeForkSkillEntryState by freeForkSkillEntryViewModel.uiStateFlow()
            .collectAsState(initial = freeForkSkillEntryViewModel.currentUiState())
        // While the skill entry is visible, its recommendations take the place of the prompt sugs.
        if (freeForkSkillEntryState.isVisible()) {
            val inputBoxState = viewModel.uiStateFlow().collectAsState(initial = viewModel.currentUiState()).value
            // Logged-out users see no skill entry and no prompt sugs either.
            if (!inputBoxState.isLoggedIn()) {
                return
            }
            // With no recommendation nothing is drawn here, and the prompt sugs stay hidden too.
            val recommendation = freeForkSkillEntryState.recommendation() ?: return
            FreeForkSkillRecommendationContent(
                recommendation = recommendation,
                isVisible = isResumed && view?.hasWindowFocus() == true,
                onTap = { entryId ->
                    if (viewModel.currentUiState().isLoggedIn()) {
                        // Login is checked again at tap time, because the state may have changed
                        // since this was composed.
                        freeForkSkillEntryViewModel.sendIntent(FreeForkSkillEntryIntent.Tap(entryId))
                    }
                },
                onOpenSkillMenu = {
                    if (viewModel.currentUiState().isLoggedIn()) {
                        checkLoginThen(
                            type = "input_box_skill_menu",
                            waitingStatement = "登录取消，不打开技能列表"
                        ) { openSkillMenuAfterLogin() }
                    }
                },
                onSkillsExposure = { visibleFractions, isReportVisible ->
                    val currentVisible = isReportVisible && isResumed && view?.hasWindowFocus() == true
                    freeForkSkillEntryViewModel.sendIntent(
                        FreeForkSkillEntryIntent.Visible(visibleFractions, currentVisible)
                    )
                }
            )
            // Returning here keeps the prompt sug section from also being shown.
            return
        }

        val promptSugs = state.promptSugs
        val inputBoxSugItems = promptSugs.map { it.toInputBoxItem() }
        inputBoxSugSection(
            sugItems = inputBoxSugItems,
            showCharacterSug = state.showCharacterSug,
            characterSugTitle = state.characterSugTitle,
            rowCount = viewModel.sugState.rowCount(),
            timeoutMillis = viewModel.sugState.config.timeoutMillis,
            onClearSug = { },
            onSugClick = { sugItem ->
                findMatchingSugItem(sugItem, promptSugs)?.let { homeSugItem ->
                    checkLoginThen(
                        type = "input_box_add_sug",
                        waitingStatement = "登录取消，不应用 Sug 词"
                    ) { applySugAfterLogin(homeSugItem) }
                }
            },
            onSugExposure = { sugItem ->
                findMatchingSugItem(sugItem, promptSugs)?.let { homeSugItem ->
                    homePromptSugReporter.reportExposure(homeSugItem)
                }
            },
            modifier = Modifier
        )
    }

    fun setInputData(input: String, attachments: List<Attachment>) {
        // Every current attachment is removed before filling, so the passed attachments replace
        // the old ones rather than being added to them.
        viewModel.currentUiState().attachments().forEach { attachment ->
            viewModel.sendIntent(InputBoxIntent.RemoveAttachment(attachmentId = attachment.id))
        }
        viewModel.sendIntent(
            InputBoxIntent.FillData(
                input = input,
                attachments = attachments
            )
        )
    }

    private fun resolveSkillType(
        sourcePage: String?,
        sourceFrom: String?,
        globalSkillInfo: String?,
    ): String? {
        // Page names map to skill types; "model" becomes "pippit", "voice" becomes "speech_asr",
        // and any unknown page gives null.
        return when {
            // Global skill info wins over both the skip check and the source page.
            !globalSkillInfo.isNullOrBlank() -> "skills"
            HomeInputBoxConfig.isSkipSkill(sourceFrom) -> null
            else -> when (sourcePage) {
                "agent_mode" -> "agent_mode"
                "skills" -> "skills"
                "replicate" -> "replicate"
                "album" -> "album"
                "model" -> "pippit"
                "voice" -> "speech_asr"
                else -> null
            }
        }
    }


    companion object {
        fun newInstance(config: HomeInputBoxConfig): HomeInputBoxFragment {
            return HomeInputBoxFragment().apply {
                arguments = Bundle().apply {
                    // The config is read back under this same key, so both sides must stay in
                    // step.
                    setExtra("arg_home_input_box_config", config)
                }
            }
        }
    }
}
