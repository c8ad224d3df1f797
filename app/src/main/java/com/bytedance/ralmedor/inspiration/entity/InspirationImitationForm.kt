/*
 * Holds an imitation form's optional template id and its list of pre-message parts, both empty by
 * default.
 */
package com.bytedance.ralmedor.inspiration.entity

data class InspirationImitationForm(
    val templateId: String? = null,
    val preMessage: List<InspirationImitationMessagePart> = emptyList(),
) {
    override fun toString(): String {
        return "InspirationImitationForm(templateId=$templateId, preMessage=$preMessage)"
    }
}
