/*
 * Builds the rich text input area of the input box: a Box holding RichInputView and, when
 * showDubbing is set, a dubbing prompt stacked over it at the same size. Text edits reach the view
 * model through InputBoxViewTextFieldChange. A prompt tap goes through InputBoxViewOpenPanel, and
 * an unsupported tap shows a toast through the shared InputBoxViewShowToastUnsupported instance.
 * Values from uiState are read during composition, so a change to that state recomposes this
 * content. Plain constructor values such as enabled, compact and theme stay fixed for the lifetime
 * of an instance.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.richtext.RichInputConfig
import com.bytedance.pippit.inputbox.richtext.RichInputView
import kotlin.jvm.internal.Lambda

/**
 * `InputBoxView` 使用的富文本输入内容 composable。
 */
class InputBoxViewRichInputContent(
    private val model: InputBoxViewModel,
    private val showDubbing: Boolean,
    private val config: RichInputConfig,
    private val callback: InputBoxViewRichInputCallback,
    private val enabled: Boolean,
    private val previewOverride: InputBoxPreviewPresentationOverride?,
    private val compact: Boolean,
    private val theme: InputBoxTheme,
    private val uiState: State<InputBoxUiState>,
    private val container: IPanelContainer,
    private val videoPreference: State<VideoPreferenceConfig?>,
    private val language: State<LanguageOption?>,
    private val accent: State<AccentOption?>,
    private val packageStyle: State<PackageStyleOption?>,
    private val businessPurpose: State<BusinessPurposeOption?>,
    private val toggles: State<Map<String, InputBoxSettingsToggleUiState>>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Each Boolean goes into the argument array as a byte, 1 for true and 0 for false. For
            // example, showDubbing = true, enabled = false and compact = true appear as 1, 0, 1.
            PatchProxy.proxy(
                arrayOf(
                    model,
                    (if (showDubbing) 1 else 0).toByte(),
                    config,
                    callback,
                    (if (enabled) 1 else 0).toByte(),
                    previewOverride,
                    (if (compact) 1 else 0).toByte(),
                    theme,
                    uiState,
                    container,
                    videoPreference,
                    language,
                    accent,
                    packageStyle,
                    businessPurpose,
                    toggles
                ),
                this,
                redirect,
                false,
                84844
            )
        }
    }

    @Suppress("LongMethod", "MagicNumber")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(`$composer`, `$changed`, this, redirect, false, 84843).isSupported) {
            return
        }
        // This is the same skip test as the slot wrapper: the body is skipped only when ($changed
        // and 0x0B) equals 2 and the composer reports skipping.
        if ((`$changed` and 0x0B) != 0x02 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1579468826,
                    `$changed`,
                    -1,
                    "com.bytedance.pippit.inputbox.widget.InputBoxView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InputBoxView.kt:1446)"
                )
            }
            Box(modifier = Modifier.a()) {
                // previewMode is true exactly when a previewOverride is supplied, and previewTone
                // is then that override's tone. compact makes the view display-only, and enabled
                // is passed through as given.
                RichInputView(
                    state = uiState.value.textFieldValue,
                    onStateChanged = InputBoxViewTextFieldChange(model),
                    parser = model.richTextParser,
                    keyboardManager = model.keyboardManager,
                    config = if (showDubbing) {
                        // While the dubbing prompt shows, a copy of config with an empty
                        // placeholder is used; every other config field keeps its value.
                        config.copy(placeholder = "")
                    } else {
                        config
                    },
                    callback = callback,
                    showSeedAudioDubbingPrompt = showDubbing,
                    enabled = enabled,
                    focusRequest = uiState.value.focusRequest,
                    presentationVersion = renderVersionOf(uiState.value.richTextTokens),
                    previewMode = previewOverride != null,
                    previewTone = previewOverride?.tone,
                    displayOnly = compact,
                    modifier = Modifier
                        .a()
                        .then(
                            // The input stays laid out but invisible while the dubbing prompt covers it.
                            if (showDubbing) {
                                Modifier.alpha(0.0f)
                            } else {
                                Modifier
                            }
                        )
                )
                // The prompt is added after RichInputView inside the Box, so it draws on top.
                // matchParentSize makes it cover the same area as the Box, which the input also
                // fills.
                if (showDubbing) {
                    // The audio model shown in the prompt is resolved from the current audio
                    // state. onClick gets a new InputBoxViewOpenPanel holding the same State
                    // objects, so their values are read when the prompt is tapped, not during
                    // composition.
                    seedAudioDubbingPrompt(
                        resourceModelVO = resolveAudioModel(uiState.value.audioState),
                        textColor = theme.promptTextColor,
                        onClick = InputBoxViewOpenPanel(
                            model,
                            container,
                            videoPreference,
                            language,
                            accent,
                            packageStyle,
                            businessPurpose,
                            toggles,
                            uiState
                        ),
                        onUnsupportedClick = InputBoxViewShowToastUnsupported.INSTANCE,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously composed input and prompt unchanged.
            `$composer`.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
