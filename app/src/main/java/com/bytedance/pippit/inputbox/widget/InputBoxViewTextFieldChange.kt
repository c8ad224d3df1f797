/*
 * Forwards each text-field edit to the view model as an UpdateInputText intent, passing the new
 * TextFieldValue and the integer source through unchanged. The rich input content builds a new
 * instance around the model on each composition and passes it as onStateChanged.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * `InputBoxView` 中绑定 `UpdateInputText` intent 的文本字段回调。
 */
class InputBoxViewTextFieldChange(
    private val model: InputBoxViewModel,
) : Lambda<Unit>(2), Function2<TextFieldValue, Int, Unit> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(model, this, redirect, false, 84837)
        }
    }

    override fun invoke(value: TextFieldValue, source: Int) {
        val redirect = changeQuickRedirect
        // When a redirect reports the call as supported, the edit is dropped and no intent is
        // sent.
        if (redirect != null && PatchProxy.proxy(value, source, this, redirect, false, 84836).isSupported) {
            return
        }
        model.sendIntent(InputBoxIntent.UpdateInputText(value, source))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
