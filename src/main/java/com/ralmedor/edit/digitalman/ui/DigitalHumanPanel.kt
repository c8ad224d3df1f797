/*
 * Hosts the digital-human editing panel as a BasePanel whose Compose content reads state from
 * DigitalHumanViewModelNew and turns user actions into intents on it or on
 * DigitalAudioToneViewModel. The main human list is always shown, and a bottom-aligned overlay
 * shows the filter or the tone-settings screen depending on currentPanelType. Back presses go
 * first to an interceptor that the composed content installs and removes, so an open overlay
 * closes before the panel does. Hiding the panel cancels tone preview, resets the overlay to NONE
 * and clears the interceptor. Applying reads session, shot and room data from the ability and
 * dispatches one ApplyDigitalHuman intent.
 */
package com.ralmedor.edit.digitalman.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.configure
import com.bytedance.dreamina.ui.dialog.widthRatio
import com.bytedance.dreamina.ui.mvi.observeState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.component.panel.BasePanel
import com.ralmedor.edit.component.shots.ShotDetailItem
import com.ralmedor.edit.digitalman.IDigitalHumanAbility
import com.ralmedor.edit.digitalman.ui.filter.DigitalHumanFilter
import com.ralmedor.edit.digitalman.ui.tone.DigitalHumanToneMainContent
import com.ralmedor.edit.digitalman.viewmodel.DigitalAudioToneIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalAudioToneViewModel
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanState
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import com.ralmedor.edit.digitalman.viewmodel.PanelType
import com.ralmedor.edit.effect.Effect
import com.ralmedor.edit.ui.EditGlobalUI
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils

/**
 * When activity is null the tone confirmation dialog is never shown. onPanelClose runs on every
 * hide, before the view-model intents are dispatched.
 */
class DigitalHumanPanel(
    private val activity: AppCompatActivity?,
    val viewModel: DigitalHumanViewModelNew,
    val digitalAudioToneViewModel: DigitalAudioToneViewModel,
    private val ability: IDigitalHumanAbility,
    val previewExit: (() -> Unit) -> Unit,
    private val onPanelClose: () -> Unit
) : BasePanel() {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Set while the panel content is composed; returns true when it consumed the back press.
    @JvmField var backPressInterceptor: (() -> Boolean)? = null

    override fun composeContent(): (@Composable () -> Unit)? {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val PatchProxy_result = PatchProxy.a(this, changeQuickRedirect, false, 104167)
            if (PatchProxy_result.a) {
                return PatchProxy_result.b as (@Composable () -> Unit)?
            }
        }
        // The returned lambda is the panel's composition root and always builds its content from
        // the viewModel held by this panel.
        return {
            DreaminaTheme(false) {
                DigitalHumanPanelContent(viewModel)
            }
        }
    }

    /**
     * Fixed name that identifies this panel to BasePanel.
     */
    override fun panelName(): String? {
        return "DigitalHuman"
    }

    override fun onHide() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 104166).a) {
            return
        }
        // The base hide runs first, then the host callback, then the tone preview is cancelled and
        // the overlay is reset, so the next show starts at PanelType.NONE with no leftover
        // interceptor.
        super.onHide()
        onPanelClose()
        digitalAudioToneViewModel.dispatch(DigitalAudioToneIntent.CancelPreviewReading)
        viewModel.dispatch(DigitalHumanIntent.SwitchPanel(PanelType.NONE))
        backPressInterceptor = null
    }

    override fun onBackPressed(): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val PatchProxy_result = PatchProxy.a(this, changeQuickRedirect, false, 104172)
            if (PatchProxy_result.a) {
                return PatchProxy_result.e
            }
        }
        // The field is copied to a local so the lambda that is null-checked is the one that gets
        // called. When no interceptor is set, or it returns false because no overlay is open,
        // BasePanel decides.
        val backPressInterceptor = backPressInterceptor
        if (backPressInterceptor != null && backPressInterceptor()) {
            return true
        }
        return super.onBackPressed()
    }

    fun showConfirmToneModifyDialog(onDismiss: () -> Unit) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(onDismiss, this, changeQuickRedirect, false, 104168).a) {
            return
        }
        // With a null activity nothing is shown and onDismiss is never called.
        val activity = activity
        if (activity != null) {
            // The positive button calls onDismiss. The negative button hides the whole panel
            // instead, which also runs onHide's cleanup. Both handlers return true to the dialog.
            DreaminaDialog.Builder()
                .setMessage("当前数字人对应音色有更改，重新渲染数字人效果吗？")
                .setPositiveButton("确定") {
                    onDismiss()
                    true
                }
                .setNegativeButton("取消") {
                    hide()
                    true
                }
                .configure { }
                .widthRatio(0.8f)
                .build(activity)
                .show()
        }
    }

    fun applyDigitalHuman(viewModel: DigitalHumanViewModelNew) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(viewModel, this, changeQuickRedirect, false, 104169).a) {
            return
        }
        // All four values are read from the ability at call time, so they describe the current
        // shot and not values captured at construction.
        val session = ability.session
        val shot = ability.shot
        val shotVideoPath = ability.shotVideoPath
        val roomId = ability.roomId
        // Same human selected again but with another tone: only the tone has to be re-rendered.
        val z = digitalAudioToneViewModel.toneRepository.toneChanged.value && viewModel.currentState.selectHuman?.itemId == viewModel.currentState.currentUsedHuman?.itemId && viewModel.currentState.selectHuman?.toneId != viewModel.currentState.currentUsedHuman?.toneId
        // Example: with toneChanged true, both humans at itemId 7 and toneIds "a" versus "b", z is
        // true. With equal toneIds it is false. If both humans are null the itemIds match as null,
        // but the toneIds are equal, so z is false.
        viewModel.dispatch(DigitalHumanIntent.ApplyDigitalHuman(session, shot, shotVideoPath, roomId, z))
    }

    @Composable
    fun SetupBackPressInterceptor(onBack: () -> Boolean) {
        // Keyed on Unit, so the first onBack lambda is installed once when the content enters
        // composition and stays until it leaves, when the field is cleared.
        DisposableEffect(Unit) {
            backPressInterceptor = onBack
            onDispose {
                backPressInterceptor = null
            }
        }
    }

    @Composable
    fun DigitalHumanPanelContent(viewModel: DigitalHumanViewModelNew) {
        val currentPanelType by observeState(viewModel, DigitalHumanState::currentPanelType)
        val selectHuman by observeState(viewModel, DigitalHumanState::selectHuman)
        val currentUsedHuman by observeState(viewModel, DigitalHumanState::currentUsedHuman)
        val toneSettingsHumanId by observeState(viewModel, DigitalHumanState::toneSettingsHumanId)

        // Back closes an open filter or tone overlay by switching to NONE and reports the press as
        // consumed. With no overlay it returns false, so the panel's own back handling runs.
        SetupBackPressInterceptor {
            if (currentPanelType != PanelType.NONE) {
                viewModel.dispatch(DigitalHumanIntent.SwitchPanel(PanelType.NONE))
                true
            } else {
                false
            }
        }

        // One shape both clips the panel and backs the overlay, so the two share the same top-only
        // rounded corners.
        val shape = RoundedCornerShape(
            topStart = DisplayUtils.dp2px(24),
            topEnd = DisplayUtils.dp2px(24)
        )
        Box(
            modifier = Modifier
                .background(Color(0xFF1C1C1C), shape)
                .clip(shape)
                .fillMaxWidth()
                // Swallow touches so they don't reach what lies behind the panel
                .pointerInput(Unit) { detectTapGestures { } }
        ) {
            // Callback order: apply, select (dispatches SelectHuman), panel switch (forwards
            // panelType and humanId and ignores the third value), and tab change (goes to the tone
            // view model).
            DigitalHumanContent(
                viewModel,
                Modifier,
                {
                    // If itemId, humanId and toneId all match, including when both sides are null,
                    // nothing changed, so the panel just closes. Any difference runs
                    // applyDigitalHuman.
                    if (selectHuman?.itemId == currentUsedHuman?.itemId && selectHuman?.humanId == currentUsedHuman?.humanId && selectHuman?.toneId == currentUsedHuman?.toneId) {
                        hide()
                        BLog.i("DigitalHuman", "currentUsedHuman is selectedHuman" + selectHuman + ", skip apply")
                    } else {
                        applyDigitalHuman(viewModel)
                    }
                },
                { item -> viewModel.dispatch(DigitalHumanIntent.SelectHuman(item)) },
                { panelType, humanId, _ -> viewModel.dispatch(DigitalHumanIntent.SwitchPanel(panelType, humanId)) },
                { tabName -> digitalAudioToneViewModel.selectTab(tabName) }
            )

            // This box is declared after DigitalHumanContent in the same Box and aligned to the
            // bottom, so the overlay draws on top of the list. animateContentSize animates height
            // changes as overlays switch, and for NONE the box stays empty.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .align(Alignment.BottomCenter)
                    .background(Color(0xFF1C1C1C), shape)
            ) {
                when (currentPanelType) {
                    PanelType.FILTER -> {
                        // The filter overlay has a fixed 608dp height.
                        DigitalHumanFilter(viewModel, Modifier.height(608.dp))
                    }
                    PanelType.TONE_SETTINGS -> {
                        // This takes the view model's current selectHuman, not currentUsedHuman.
                        // When no human is selected, the tone overlay renders nothing.
                        val currentUsedHuman2 = viewModel.currentState.selectHuman
                        // remember keeps the EditGlobalUI.panelHeight value read when this branch
                        // first composes, and that value is used directly as dp.
                        val contentHeight2 by remember { mutableStateOf(Dp(EditGlobalUI.panelHeight)) }
                        if (currentUsedHuman2 != null) {
                            val shot = ability.shot
                            // The preview text is the last script of the first
                            // DigitalHumanAndScript item whose humanId equals toneSettingsHumanId.
                            // If the shot, that item or its scripts are missing, the fixed default
                            // string is used.
                            val dialogText = shot?.detailItems
                                ?.filterIsInstance<ShotDetailItem.DigitalHumanAndScript>()
                                ?.firstOrNull { it.digitalHuman.humanId == toneSettingsHumanId }
                                ?.scripts?.scriptList?.lastOrNull()?.content
                                ?: "数字人音色预览"

                            val humanCover = ability.humanCover
                            val humanVideoPath = ability.humanVideoPath
                            // Passes the selected human, preview text, cover, video path and room
                            // id to the tone view model before the tone UI is composed.
                            digitalAudioToneViewModel.dispatch(DigitalAudioToneIntent.InitDigitalHuman(
                                currentUsedHuman2, dialogText, humanCover, humanVideoPath, ability.roomId
                            ))

                            // The first callback closes the overlay without changes, and the
                            // second applies the chosen tone.
                            DigitalHumanToneMainContent(
                                digitalAudioToneViewModel,
                                Modifier.height(contentHeight2),
                                { viewModel.dispatch(DigitalHumanIntent.SwitchPanel(PanelType.NONE)) },
                                { toneEffect: Effect? ->
                                    val toneId = toneEffect?.effectId
                                    // A null effect, or a null or empty effectId, only logs an
                                    // error and leaves the overlay open.
                                    if (toneEffect == null || toneId.isNullOrEmpty()) {
                                        BLog.e("DigitalHuman", "DigitalHumanToneMainContent onApply toneEffect is null")
                                    } else {
                                        // With a valid id, a confirm event is reported, the tone
                                        // id is stored on the selected human, and then the overlay
                                        // switches back to NONE.
                                        digitalAudioToneViewModel.reportToneEvent("confirm", toneEffect)
                                        viewModel.dispatch(DigitalHumanIntent.UpdateHumanToneInfo(
                                            currentUsedHuman2, toneId
                                        ))
                                        viewModel.dispatch(DigitalHumanIntent.SwitchPanel(PanelType.NONE))
                                    }
                                }
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
