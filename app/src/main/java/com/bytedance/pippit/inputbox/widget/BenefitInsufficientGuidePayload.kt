/*
 * Turns a text template with {{key}} placeholders into styled text, with tappable links that
 * report back through a caller-supplied callback. buildText walks the template's regex matches
 * from left to right. It copies the literal text between matches and swaps each token for its
 * placeholder's text, and setSchemaSpan turns any placeholder with a schema into a link. If no
 * placeholder carries a schema but primaryAction does, the whole text becomes a single link
 * instead. Click tracking params come from mergeTrackParams, which merges the payload-level params
 * with the placeholder or action params.
 */
package com.bytedance.pippit.inputbox.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 权益不足引导数据
 * 
 * 用于显示用户权益不足时的引导文本，支持占位符替换和链接点击。
 * 
 * @property decisionId 决策ID
 * @property messageId 消息ID
 * @property messageType 消息类型
 * @property textTemplate 文本模板，支持 {{key}} 格式的占位符
 * @property placeholders 占位符映射表
 * @property primaryAction 主操作按钮
 * @property trackParams 埋点参数
 */
data class BenefitInsufficientGuidePayload(
    val decisionId: String?,
    val messageId: String?,
    val messageType: String?,
    private val textTemplate: String,
    private val placeholders: Map<String, Placeholder>,
    private val primaryAction: Action?,
    val trackParams: Map<String, String>
) {
    /**
     * Returns one side unchanged when the other is empty. Otherwise Map plus lets the right side
     * win on duplicate keys, so {a=1,b=2} merged with {b=3} gives {a=1,b=3}.
     */
    private fun mergeTrackParams(
        placeholderParams: Map<String, String>
    ): Map<String, String> {
        if (trackParams.isEmpty()) return placeholderParams
        if (placeholderParams.isEmpty()) return trackParams
        return trackParams + placeholderParams
    }

    /**
     * 构建文本内容
     * 
     * 解析文本模板，替换占位符为实际文本，并为带链接的占位符添加点击事件。
     * 
     * @param onSchemaClick 链接点击回调
     * @return 构建好的文本
     */
    fun buildText(
        onSchemaClick: (String, Map<String, String>) -> Unit
    ): CharSequence {
        val spanBuilder = SpannableStringBuilder()
        var cursor = 0
        placeholderRegex.findAll(textTemplate).forEach { match ->
            val before = textTemplate.substring(cursor, match.range.first)
            spanBuilder.append(before)

            val key = match.groupValues.getOrNull(1)?.trim().orEmpty()
            val placeholder = placeholders[key]
            // An unknown key or blank text keeps the raw token, so "{{ name }}" with no entry
            // stays verbatim.
            val replacement = placeholder?.text?.takeIf { it.isNotBlank() } ?: match.value
            // Span bounds come from the builder, not the template, because replacements can change
            // the text length.
            val start = spanBuilder.length
            spanBuilder.append(replacement)
            val end = spanBuilder.length
            val schema = placeholder?.schema?.takeIf { it.isNotBlank() }
            // A placeholder without a non-blank schema becomes plain text with no link.
            if (placeholder != null && schema != null) {
                setSchemaSpan(
                    spanBuilder,
                    start,
                    end,
                    schema,
                    mergeTrackParams(placeholder.trackParams),
                    onSchemaClick
                )
            }
            // range.last is inclusive, so the next copy starts just past the closing braces.
            cursor = match.range.last + 1
        }
        // Copies the tail after the last match, or the whole template when nothing matched.
        spanBuilder.append(textTemplate.substring(cursor))

        val actionSchema = primaryAction?.schema?.takeIf { it.isNotBlank() }
        // Checks every entry in the placeholders map, not just those used in the template, so any
        // entry with a schema blocks the whole-text link.
        if (spanBuilder.isNotEmpty() && 
            actionSchema != null && 
            placeholders.values.none { !it.schema.isNullOrBlank() }
        ) {
            val start = 0
            val end = spanBuilder.length
            val actionTrackParams = primaryAction?.trackParams.orEmpty()
            setSchemaSpan(
                spanBuilder,
                start,
                end,
                actionSchema,
                mergeTrackParams(actionTrackParams),
                onSchemaClick
            )
        }

        return spanBuilder
    }

    /**
     * 设置链接样式和点击事件
     */
    private fun setSchemaSpan(
        spanBuilder: SpannableStringBuilder,
        start: Int,
        end: Int,
        schema: String,
        trackParams: Map<String, String>,
        onSchemaClick: (String, Map<String, String>) -> Unit
    ) {
        // Each span captures its own schema and merged params, so every link reports its own
        // values on click.
        val span = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                onSchemaClick.invoke(schema, trackParams)
            }
        }
        // EXCLUSIVE_EXCLUSIVE means text inserted later at either edge is not covered by the link.
        spanBuilder.setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * 占位符数据类
     * 
     * @property text 占位符显示文本
     * @property schema 点击后的跳转链接
     * @property trackParams 埋点参数
     */
    data class Placeholder(
        val text: String,
        val schema: String?,
        val trackParams: Map<String, String>
    )

    /**
     * 操作按钮数据类
     * 
     * @property text 按钮文本
     * @property schema 跳转链接
     * @property trackParams 埋点参数
     */
    data class Action(
        private val text: String,
        val schema: String,
        val trackParams: Map<String, String>
    )

    companion object {
        /**
         * Keys may use letters, digits, underscore, dot and hyphen, with optional spaces inside
         * the braces. "{{ user.name }}" gives the key "user.name", while "{{a b}}" does not match.
         */
        private val placeholderRegex = Regex("\\{\\{\\s*([A-Za-z0-9_.\\-]+)\\s*\\}\\}")
        /**
         * The hex literal is a Long in Kotlin, so toInt is needed to get an ARGB Int.
         */
        const val linkColor = 0xFF8660F7.toInt()
    }
}
