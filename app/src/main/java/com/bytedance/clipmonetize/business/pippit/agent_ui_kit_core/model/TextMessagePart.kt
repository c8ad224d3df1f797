/*
 * Plain text message part of type "text" with no subtype by default; unlike the data parts, it is
 * not marked @Serializable.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

/**
 * 文本消息片段类型
 */
data class TextMessagePart(
    val partId: String,
    override val partType: String = "text",
    override val subType: String? = null,
    val text: String,
) : IBaseMessagePart {

    /**
     * Returns the raw text unchanged, with no JSON encoding.
     */
    override fun extractData(): String {
       return text
    }

}
