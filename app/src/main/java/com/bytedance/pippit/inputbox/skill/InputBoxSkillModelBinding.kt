/*
 * Holds optional image and video model ids; empty only when both are null.
 */
package com.bytedance.pippit.inputbox.skill

data class InputBoxSkillModelBinding(
    val imageModelId: String? = null,
    val videoModelId: String? = null,
) {
    fun isEmpty(): Boolean = imageModelId == null && videoModelId == null
}
