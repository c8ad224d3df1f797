package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.sug.AgentSugListItem
import com.bytedance.pippit.inputbox.sug.AgentSugPresetSnapshot
import com.mimenix.ui.mvi.MviUiState

// --- Home 数据模型 ---

data class HomeUiState(
    val promptSugs: List<HomePromptSugItem> = emptyList(),
    val promptSugLoading: Boolean = false,
    val promptSugTaskType: PromptSugTaskType = PromptSugTaskType.TurboVideoGen,
    val promptSugId: String? = null,
    val promptSugRatio: Int? = null,
    val selectedAgentSug: AgentSugListItem? = null,
    val isPresetSugSelected: Boolean = false,
    val presetSugSnapshot: AgentSugPresetSnapshot? = null,
    val isPromptSugSnapshotMatched: Boolean = false,
    // 角色 sug
    val showCharacterSug: Boolean = false,
    val characterSugTitle: String = "",
    // 信用点
    val creditCount: Long = 0,
    val isVip: Boolean = false,
    // 登录
    val isLoginLikeState: Boolean = false,
    // VIP 入口
    val showVipCta: Boolean = false,
    val vipButtonText: String = "",
    val vipButtonSchemaUrl: String? = null,
    // 提交状态
    val isSubmitting: Boolean = false,
) : MviUiState {
    /** The name the view model reads the preset snapshot by. */
    val promptSugSnapshot: AgentSugPresetSnapshot? get() = presetSugSnapshot
}
