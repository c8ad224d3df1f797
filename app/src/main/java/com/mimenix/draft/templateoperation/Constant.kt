/*
 * Holds template-related display strings, each read through getString from a string resource on
 * first access and then cached by lazy.
 */
package com.mimenix.draft.templateoperation

import com.mimenix.draft.R
import com.mimenix.infrastructure.base.getString

object Constant {

    /**
     * 模板内部字体
     */
    val DEFAULT_FONT_TITLE: String by lazy {
        // A lazy delegate keeps the first value, so a later change in resources or locale is not
        // reflected here.
        getString(R.string.Edit_ToastTiltleTemplatFont)
    }

    /**
     * 模板侧的滤镜
     */
    val INNER_FILTER: String by lazy {
        getString(R.string.Template_Effect_filter)
    }

    // The name EffectHelper reads.
    val innerFilter: String get() = INNER_FILTER

    /**
     * 编辑结尾
     */
    val TEXT_EDIT_EPILOGUE: String by lazy {
        getString(R.string.utils_texttoolSpades)
    }

}
