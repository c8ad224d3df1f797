/*
 * Builds two Compose views that share state through the ShortDramaFloatingModelState singleton.
 * The first is a toolbar, placed after the character button, with a model chip and an optional
 * duration chip. The second is a selection panel anchored to the bottom of the root frame. The
 * toolbar shows only while the view model's submit scene is the drama scene, and its chips call
 * setPanelVisible, which writes the toggle into the shared state and hides the keyboard. The panel
 * composes its content only while both that toggle and panelVisible are set. Closing goes through
 * dismissPanel, which flags a keyboard restore that runs once the panel's content leaves
 * composition.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingEvent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingViewModel
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.mimenix.ui.util.DisplayUtils

class ShortDramaFloatingModelSelector(
    private val context: Context,
    var viewModel: FloatingViewModel,
    private val rootView: FrameLayout,
    private val contentContainer: ConstraintLayout,
    private val characterButton: View,
) {
    /**
     * Local flag that pairs with the shared toggle. An entry chip sets it when opening the panel,
     * and the panel's LaunchedEffect clears it once the toggle turns off. It is read during
     * composition, so changing it recomposes the panel.
     */
    var panelVisible = mutableStateOf(false)
    private var modelButtonView = createModelButton()
    private var panelView = createModelPanelView()
    /**
     * Set only by dismissPanel and consumed once by onPanelDisposed, so the keyboard state is
     * reported after a close through dismissPanel, not after every disposal.
     */
    private var pendingRestore = false

    fun getModelButtonView(): View = modelButtonView

    /**
     * Adds the panel to the root frame and the button to the constraint container. It then
     * constrains the button to the end of characterButton, aligned to the container's bottom with
     * an 8dp start margin.
     */
    fun attachViews() {
        rootView.addView(panelView)
        contentContainer.addView(modelButtonView)
        (modelButtonView.layoutParams as ConstraintLayout.LayoutParams).run {
            startToEnd = characterButton.id
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = DisplayUtils.dpToPx(8)
        }
    }

    fun onSettingsChanged(model: Int, isSmartAutoModel: Boolean) {
    }

    fun setPanelVisible(visible: Boolean) {
        ShortDramaFloatingModelState.instance.syncSceneKeyIfNeeded()
        // Tapping the entry that is already open closes the panel. With the toggle on and the
        // stored loading flag equal to the requested value (false from the model chip, true from
        // the duration chip), it dismisses instead of reopening. Tapping the other chip while the
        // panel is open falls through and switches the target.
        if (ShortDramaFloatingModelState.instance.toggle.value &&
            ShortDramaFloatingModelState.instance.loading.value == visible
        ) {
            dismissPanel()
            return
        }
        // 模型面板与角色面板互斥：展开模型面板前先收起角色列表
        viewModel.handleIntent(FloatingIntent.SetCharacterListVisible(false))

        // Set before the toggle, so the panel's LaunchedEffect, triggered by the toggle change,
        // already sees panelVisible as true and shows the view.
        panelVisible.value = true
        ShortDramaFloatingModelState.instance.setToggle(visible)

        // 切换入口时无论目标为模型还是时长，都先收起键盘
        rootView.findFocus()?.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    fun dismissPanel() {
        // 标记需要恢复键盘，面板 dispose 时执行恢复
        pendingRestore = true
        // When this reset clears the toggle, the panel content leaves composition and its inner
        // DisposableEffect calls onPanelDisposed, which consumes the flag set above.
        ShortDramaFloatingModelState.instance.reset()
    }

    // 面板销毁时检查键盘状态并恢复可见性
    fun onPanelDisposed() {
        if (!pendingRestore) return
        pendingRestore = false
        // Posted to the root view's queue so the check runs after the current dispose pass. The
        // helper reports the keyboard as visible only if the root is attached and shown and the
        // toggle is still off.
        rootView.post {
            updateKeyboardState(this)
        }
    }

    fun clear() {
    }

    /** Floats the model panel above the keyboard area, as the character list does. */
    fun updateLayoutForHeight(keyboardHeight: Int, isSuggestionVisible: Boolean) {
        // Returns without change if the panel has no FrameLayout params. Example at density 3: an
        // 800px keyboard with suggestions visible gives 800 + 96 + 36 = 932px of bottom margin.
        // Reassigning layoutParams requests a new layout.
        val lp = panelView.layoutParams as? FrameLayout.LayoutParams ?: return
        val suggestionHeight = if (isSuggestionVisible) DisplayUtils.dp2px(32) else 0
        lp.bottomMargin = keyboardHeight + suggestionHeight + DisplayUtils.dp2px(12)
        panelView.layoutParams = lp
    }

    private fun createModelPanelView(): ComposeView {
        return ComposeView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            visibility = View.GONE

            setContent {
                val toggle by ShortDramaFloatingModelState.instance.toggle.collectAsState()
                val loading by ShortDramaFloatingModelState.instance.loading.collectAsState()
                val settings by ShortDramaFloatingModelState.instance.settings.collectAsState()
                val extraAction = remember { mutableStateOf<(() -> Unit)?>(null) }
                val view = this
                LaunchedEffect(toggle) {
                    // Runs on each toggle change. The view stays GONE unless both flags are set,
                    // so a toggle raised without going through setPanelVisible does not show this
                    // panel.
                    view.visibility = if (toggle && panelVisible.value) View.VISIBLE else View.GONE
                    if (!toggle) panelVisible.value = false
                }
                // 面板销毁时若仍处于展开状态则重置
                DisposableEffect(Unit) {
                    // This outer effect lives as long as the whole composition, so disposing the
                    // view while the panel is open resets the shared state instead of leaving the
                    // toggle on.
                    onDispose { if (panelVisible.value) ShortDramaFloatingModelState.instance.reset() }
                }
                if (toggle && panelVisible.value) {
                    // 面板完全销毁时恢复键盘对输入框的更新
                    DisposableEffect(Unit) {
                        // Keyed on Unit but placed inside the conditional, so onDispose fires
                        // whenever the condition turns false, not only when the view is torn down.
                        onDispose { onPanelDisposed() }
                    }
                    // The host's dismiss runs the action the panel last registered through its
                    // callback, if there is one; otherwise it closes normally.
                    ShortDramaFloatingPanelHost({ extraAction.value?.invoke() ?: dismissPanel() }) {
                        RalmedorTheme {
                            ShortDramaModelSelectPanel(settings, loading, context, { dismissPanel() }) {
                                extraAction.value = it
                            }
                        }
                    }
                }
            }
        }
    }

    private fun createModelButton(): ComposeView {
        return ComposeView(context).apply {
            // ConstraintLayout resolves constraints by view id, so the button needs a unique id
            // before attachViews constrains it.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPx(36)
            )
            visibility = View.GONE

            setContent {
                val inputBoxState by viewModel.state
                    .collectAsState(initial = viewModel.currentState)
                val settings by ShortDramaFloatingModelState.instance.settings.collectAsState()
                val showModelStrip = inputBoxState.submitScene == FloatingState.dramaSubmitScene

                // Entering the drama scene shows the strip and loads the settings. Leaving it
                // hides the strip and resets the shared state.
                LaunchedEffect(showModelStrip) {
                    visibility = if (showModelStrip) View.VISIBLE else View.GONE
                    if (showModelStrip) {
                        ShortDramaFloatingModelState.instance.loadSettings()
                    } else {
                        ShortDramaFloatingModelState.instance.reset()
                    }
                }

                // Re-runs whenever the settings change while the strip is shown, so commercial
                // info is refreshed after each change.
                LaunchedEffect(showModelStrip, settings) {
                    if (showModelStrip) {
                        viewModel.updateCommercialInfo()
                    }
                }

                if (showModelStrip) {
                    RalmedorTheme {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Falls back to the model name when the description is blank.
                            val modelLabel = settings.model.description.takeIf { it.isNotBlank() }
                                ?: settings.model.name
                            ShortDramaFloatingToolbarChip(
                                icon = 2130839612,
                                label = modelLabel,
                                onClick = { setPanelVisible(false) }
                            )

                            // 仅 NestDrama 版本才显示时长
                            if (ShortDramaFloatingModelState.instance.isNestDramaEnabled()) {
                                val durationLabel: String? = settings.duration?.label
                                // The chip gets a null label while smart auto model is on,
                                // whatever duration is stored.
                                ShortDramaFloatingToolbarChip(
                                    icon = 2130839639,
                                    label = if (!settings.isSmartAutoModel) durationLabel else null,
                                    onClick = { setPanelVisible(true) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // 面板未展开且根视图可见时，通知 ViewModel 键盘重新可见
        private fun updateKeyboardState(selector: ShortDramaFloatingModelSelector) {
            val rootAttached = selector.rootView.isAttachedToWindow && selector.rootView.isShown
            if (rootAttached) {
                val isPanelShowing = ShortDramaFloatingModelState.instance.toggle.value
                if (!isPanelShowing) {
                    selector.viewModel.sendEvent(FloatingEvent.UpdateKeyboardState(true))
                }
            }
        }
    }
}
