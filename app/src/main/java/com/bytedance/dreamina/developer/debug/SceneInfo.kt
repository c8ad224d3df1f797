/*
 * Immutable record that pairs an InputBoxScene with its title, description, tags and
 * PromptSugTaskType.
 */
package com.bytedance.dreamina.developer.debug

import com.bytedance.pippit.inputbox.config.InputBoxScene
import com.bytedance.pippit.inputbox.config.PromptSugTaskType

data class SceneInfo(
    val scene: InputBoxScene,
    val title: String,
    val description: String,
    val tags: List<String>,
    val taskType: PromptSugTaskType
)
