/*
 * Decides the floating input's enabled state and hint text from the submit route. The custom
 * remake route always disables input and shows its own hint; other routes follow the button state
 * and use the default hint.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal object FloatingInputPresentationPolicy {
    fun isInputEnabled(submitRoute: FloatingSubmitRoute, isButtonEnabled: Boolean): Boolean {
        return submitRoute != FloatingSubmitRoute.REMAKE_CUSTOM && isButtonEnabled
    }

    fun getHintText(
        submitRoute: FloatingSubmitRoute,
        defaultHintText: String,
        remakeCustomHintText: String
    ): String {
        return if (submitRoute == FloatingSubmitRoute.REMAKE_CUSTOM) {
            remakeCustomHintText
        } else {
            defaultHintText
        }
    }
}
