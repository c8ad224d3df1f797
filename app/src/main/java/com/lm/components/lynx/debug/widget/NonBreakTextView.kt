/*
 * Text view that makes links clickable and, on API 23 and above, uses simple line breaking.
 */
package com.lm.components.lynx.debug.widget

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 使用简单换行策略的 TextView，支持链接点击
 */
class NonBreakTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        movementMethod = LinkMovementMethod.getInstance()
        // breakStrategy exists only from Android M, so older versions keep their default wrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }
    }
}
