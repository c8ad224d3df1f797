/*
 * Handles a tap on the dubbing prompt by switching the keyboard manager into panel mode and then
 * opening the settings panel. The constructor only captures the model, the panel container and
 * Compose State holders. uiState.value is read at tap time, so the panel gets the UI state current
 * at that moment rather than the one present at composition. The other State objects are not read
 * here and are passed on for openSettingsPanel to use.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.State
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import kotlin.jvm.internal.Lambda

/**
 * `InputBoxView` 中点击配音入口时打开设置面板的回调。
 */
class InputBoxViewOpenPanel(
    private val model: InputBoxViewModel,
    private val container: IPanelContainer,
    private val videoPreference: State<VideoPreferenceConfig?>,
    private val language: State<LanguageOption?>,
    private val accent: State<AccentOption?>,
    private val packageStyle: State<PackageStyleOption?>,
    private val businessPurpose: State<BusinessPurposeOption?>,
    private val toggles: State<Map<String, InputBoxSettingsToggleUiState>>,
    private val uiState: State<InputBoxUiState>,
) : Lambda<Unit>(0), Function0<Unit> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(
                model,
                container,
                videoPreference,
                language,
                accent,
                packageStyle,
                businessPurpose,
                toggles,
                uiState,
                this,
                redirect,
                false,
                84839
            )
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        // When a redirect claims the call, neither the mode switch nor the panel opening happens.
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 84838).isSupported) {
            return
        }
        // The input mode changes first; only then does openSettingsPanel run, receiving the panel
        // options from model.config together with the same state holders.
        model.keyboardManager.switchInputMode(InputMode.Panel)
        openSettingsPanel(
            model,
            container,
            uiState.value,
            model.config.panelOptions,
            videoPreference,
            language,
            accent,
            packageStyle,
            businessPurpose,
            toggles
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
