/*
 * Holds the currently selected preload skill in a plain property and mirrors it into a StateFlow,
 * so callers can read it directly or observe it. Only updateSelectedSkill assigns either one, and
 * it skips equal values, which keeps the two in step. The resolvers for models and binding
 * dimensions return nothing when the active skill is not viewed. Otherwise they mark the image or
 * video binding as overridden on the current skill and return the dimensions they applied.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuConfig
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.resolvePreloadSkill
import com.bytedance.pippit.inputbox.skill.toPreloadSkill
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class InputBoxPreloadSkillSelectionState {
    var selectedSkill: InputBoxPreloadSkill? = null
        private set

    /**
     * Backing flow for skillFlow; only updateSelectedSkill writes to it.
     */
    private val mutableSkill = MutableStateFlow<InputBoxPreloadSkill?>(null)

    val skillFlow: StateFlow<InputBoxPreloadSkill?> = mutableSkill

    fun selectSkill(skill: InputBoxPreloadSkill?) {
        updateSelectedSkill(skill)
    }

    fun resolveSkill(
        config: InputBoxSkillMenuConfig?,
        inputText: String
    ): InputBoxPreloadSkill? {
        // The current selection is passed in as the third argument, and the result is returned
        // without being stored.
        return resolvePreloadSkill(config, inputText, selectedSkill)
    }

    fun selectMenuItem(
        item: InputBoxSkillMenuItem,
        overriddenDimensions: Set<InputBoxSkillModelBindingDimension>
    ) {
        // The override flags are replaced rather than merged: a set holding only IMAGE gives image
        // true and video false, whatever the earlier flags were, unlike applyDimensions.
        updateSelectedSkill(
            item.toPreloadSkill().copy(
                isImageModelBindingOverridden = InputBoxSkillModelBindingDimension.IMAGE in overriddenDimensions,
                isVideoModelBindingOverridden = InputBoxSkillModelBindingDimension.VIDEO in overriddenDimensions
            )
        )
    }

    fun resolveModelDimensions(
        model: ModelOption,
        isActiveSkillViewed: Boolean
    ): Set<InputBoxSkillModelBindingDimension> {
        if (!isActiveSkillViewed) {
            return emptySet()
        }
        // For example, "smart_auto_model" in any letter case gives every dimension, an image-kind
        // model gives {IMAGE}, and any other model falls through to {VIDEO}.
        val dimensions = if (model.id.equals("smart_auto_model", ignoreCase = true)) {
            InputBoxSkillModelBindingDimension.values().toSet()
        } else if (model.isImageKind()) {
            setOf(InputBoxSkillModelBindingDimension.IMAGE)
        } else {
            setOf(InputBoxSkillModelBindingDimension.VIDEO)
        }
        // When no skill is selected, applyDimensions changes nothing, but the set is still
        // returned to the caller.
        applyDimensions(dimensions)
        return dimensions
    }

    fun resolveBindingDimensions(isActiveSkillViewed: Boolean): Set<InputBoxSkillModelBindingDimension> {
        if (!isActiveSkillViewed) {
            return emptySet()
        }
        // Every dimension is applied here, whatever the model.
        val dimensions = InputBoxSkillModelBindingDimension.values().toSet()
        applyDimensions(dimensions)
        return dimensions
    }

    // Marks the given dimensions as overridden on the current skill, keeping earlier overrides.
    fun applyDimensions(dimensions: Set<InputBoxSkillModelBindingDimension>) {
        // With no selection there is no skill to mark.
        val skill = selectedSkill ?: return
        updateSelectedSkill(
            skill.copy(
                isImageModelBindingOverridden = skill.isImageModelBindingOverridden ||
                    InputBoxSkillModelBindingDimension.IMAGE in dimensions,
                isVideoModelBindingOverridden = skill.isVideoModelBindingOverridden ||
                    InputBoxSkillModelBindingDimension.VIDEO in dimensions
            )
        )
    }

    private fun updateSelectedSkill(skill: InputBoxPreloadSkill?) {
        // The == check stops a redundant assignment and flow write when the same skill is set
        // again.
        if (selectedSkill == skill) {
            return
        }
        selectedSkill = skill
        mutableSkill.value = skill
    }
}
