/*
 * Registers an edit-draft rule with the native LVVE module. It adapts a Kotlin predicate over
 * track type and track index into a condition wrapper, and the default predicate accepts every
 * track.
 */
package com.mimenix.ve.utils

import com.mimenix.middlebridge.swig.LVVEEditDraftConfigConditionWrapper
import com.mimenix.middlebridge.swig.LVVEEditDraftConfigType
import com.mimenix.middlebridge.swig.LVVEModule
import com.mimenix.middlebridge.swig.LVVETrackType

object RuleHelper {

    fun registerRule(
        sourceTrackType: LVVETrackType,
        targetTrackType: LVVETrackType,
        ruleType: LVVEEditDraftConfigType,
        value: Int,
        condition: (LVVETrackType, Int) -> Boolean = { _, _ -> true }
    ) {

        val conditionFunctor = object : LVVEEditDraftConfigConditionWrapper() {
            override fun condition(sType: LVVETrackType, sTrackIndex: Int): Boolean {
                return condition.invoke(sType, sTrackIndex)
            }
        }
        // The functor is created from the wrapper, the wrapper is deleted, and the functor is
        // destroyed only after registerEditDraftRuleConfig has received it.
        val functor = conditionFunctor.createFunctor()
        conditionFunctor.delete()
        LVVEModule.registerEditDraftRuleConfig(
            sourceTrackType,
            targetTrackType,
            functor,
            ruleType,
            value.toLong()
        )
        LVVEEditDraftConfigConditionWrapper.destroyFunctor(functor)
    }
}
