/*
 * Starts voice input behind a login check. invoke passes the voice-input scene and message to
 * checkLoginThen, and the block it hands over sends InputBoxIntent.ClickSpeechAsr to the
 * fragment's view model.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class VoiceInputAction internal constructor(
    private val fragment: InputBoxFragment
) : Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83174).isSupported) {
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83173).isSupported) {
            return
        }

        fragment.checkLoginThen(
            loginScene = "input_box_voice_input",
            failureMessage = "\u767b\u5f55\u53d6\u6d88\uff0c\u4e0d\u542f\u52a8\u8bed\u97f3\u8f93\u5165"
        ) {
            // This block's hook check is separate from the one at the top of invoke, so each can
            // be taken over on its own. With changeQuickRedirect null, both checks pass and the
            // intent is sent whenever checkLoginThen runs the block.
            if (!(changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83171).isSupported)) {
                fragment.viewModel.sendIntent(InputBoxIntent.ClickSpeechAsr)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
