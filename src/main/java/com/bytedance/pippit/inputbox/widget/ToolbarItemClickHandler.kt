/*
 * Turns a toolbar item click into a fixed sequence. The material guide is dismissed for the
 * "material_upload" item, the menu and panel flags are both closed, and then the item goes to
 * handleToolbarItemClick along with the captured context, view model, panel container and settings
 * State holders. The current UI state is unwrapped at click time, and the report context is read
 * from viewModel.config rather than from the config field. Each click builds two new red-dot
 * callbacks, one for this item's index and one for the agent-mode entry, and whether they run is
 * up to handleToolbarItemClick. A set companion changeQuickRedirect can intercept construction and
 * clicks.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem

/**
 * 工具栏项点击：关闭素材引导（素材上传项）与菜单/面板，再交给统一的工具栏点击处理。
 */
internal class ToolbarItemClickHandler(
    private val materialGuideState: InputBoxMaterialGuideState,
    private val isMenuOpenState: MutableState<Boolean>,
    private val isPanelOpenState: MutableState<Boolean>,
    private val context: Context,
    private val viewModel: InputBoxViewModel,
    private val panelContainer: IPanelContainer,
    private val videoPreference: State<VideoPreferenceConfig?>,
    private val languageOption: State<LanguageOption?>,
    private val accentOption: State<AccentOption?>,
    private val packageStyleOption: State<PackageStyleOption?>,
    private val businessPurposeOption: State<BusinessPurposeOption?>,
    private val settingsToggleStates: State<Map<String, InputBoxSettingsToggleUiState>?>,
    private val attachments: State<List<Attachment>>,
    private val albumRoleEntry: State<AlbumRoleEntryUi?>,
    private val onOpenAlbum: () -> Unit,
    private val onOpenRole: () -> Unit,
    private val runWithConfirm: (() -> Unit) -> Unit,
    private val uiState: State<InputBoxUiState>,
    private val config: InputBoxConfig,
    private val redDotState: MutableState<Boolean>,
    private val index: Int,
    private val agentRedDotState: MutableState<Boolean>
) : (ToolbarItem) -> Unit {
    init {
        if (changeQuickRedirect != null) {
            // Entries follow the constructor parameter order, with index boxed as an Int. The
            // result is ignored, so the fields stay usable regardless.
            PatchProxy.a(arrayOf<Any?>(
                materialGuideState, isMenuOpenState, isPanelOpenState, context, viewModel, panelContainer,
                videoPreference, languageOption, accentOption, packageStyleOption, businessPurposeOption,
                settingsToggleStates, attachments, albumRoleEntry, onOpenAlbum, onOpenRole, runWithConfirm,
                uiState, config, redDotState, index, agentRedDotState
            ), this, changeQuickRedirect, false, 84857)
        }
    }

    override fun invoke(item: ToolbarItem) {
        if (changeQuickRedirect != null &&
            PatchProxy.a(item, this, changeQuickRedirect, false, 84856).a
        ) {
            return
        }
        // Only this exact id touches the guide; any other item, or a differently cased id, leaves
        // materialGuideState unchanged.
        if (item.id == "material_upload") {
            materialGuideState.dismiss()
        }
        // Both flags are cleared before delegating, so handleToolbarItemClick starts with the menu
        // and panel closed, and anything it opens is set after this point.
        isMenuOpenState.value = false
        isPanelOpenState.value = false
        // Apart from uiState, the State holders are passed unread, so the delegate sees their
        // values at the moment it reads them. uiState alone is read here, through unwrapUiState,
        // when the click happens.
        handleToolbarItemClick(
            item = item,
            context = context,
            viewModel = viewModel,
            panelContainer = panelContainer,
            currentUiState = uiState.unwrapUiState(),
            reportContext = viewModel.config.reportContext,
            videoPreference = videoPreference,
            languageOption = languageOption,
            accentOption = accentOption,
            packageStyleOption = packageStyleOption,
            businessPurposeOption = businessPurposeOption,
            settingsToggleStates = settingsToggleStates,
            attachments = attachments,
            albumRoleEntry = albumRoleEntry,
            onOpenAlbum = onOpenAlbum,
            onOpenRole = onOpenRole,
            runWithConfirm = runWithConfirm,
            onReportRedDot = ToolbarItemRedDotClick(
                config = config,
                redDotState = redDotState,
                index = index
            ),
            onReportAgentRedDot = ToolbarItemAgentModeClick(
                config = config,
                redDotState = agentRedDotState
            )
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
