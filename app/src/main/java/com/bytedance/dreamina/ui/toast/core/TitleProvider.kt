/*
 * Binds a title into a TextView, hiding the view when neither a resource nor text is available.
 */
package com.bytedance.dreamina.ui.toast.core

import android.widget.TextView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

interface TitleProvider {

    val titleText: CharSequence?

    val titleRes: Int

    /**
     * 绑定标题
     */
    fun bindTitle(tvTitle: TextView) {
        // A nonzero resource id takes priority over titleText, even when both are set.
        if (titleRes != 0) {
            tvTitle.setText(titleRes)
            tvTitle.visible()
        } else if (titleText != null) {
            tvTitle.text = titleText
            tvTitle.visible()
        } else {
            tvTitle.gone()
        }
    }
}
