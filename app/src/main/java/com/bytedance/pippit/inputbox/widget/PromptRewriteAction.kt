/*
 * Runs the prompt-rewrite action. After the hotfix hook check, it calls checkLoginThen with its
 * own login scene and message, and the block it hands over sends InputBoxIntent.RewritePrompt to
 * the fragment's view model.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PromptRewriteAction internal constructor(
    private val fragment: InputBoxFragment
) : Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83178).isSupported) {
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83177).isSupported) {
            return
        }

        fragment.checkLoginThen(
            loginScene = "input_box_prompt_rewrite",
            failureMessage = "\u767b\u5f55\u53d6\u6d88\uff0c\u4e0d\u4f18\u5316\u63d0\u793a\u8bcd"
        ) {
            // The handed-over block repeats the hook check with its own id, so a hook can suppress
            // just the intent while checkLoginThen is still called.
            if (!(changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83175).isSupported)) {
                fragment.viewModel.sendIntent(InputBoxIntent.RewritePrompt)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
