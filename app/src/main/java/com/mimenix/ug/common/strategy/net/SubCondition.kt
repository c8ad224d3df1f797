/*
 * Gson-mapped condition tree whose nodes either carry calcOperatorInfo or group child conditions
 * under subOperator.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName
import com.mimenix.ug.common.strategy.event.matcher.CalcOperatorState
import com.mimenix.ug.common.strategy.event.matcher.CompositeConditionState
import com.mimenix.ug.common.strategy.event.matcher.MatchState

data class SubCondition(
    @SerializedName("sub_operator")
    val subOperator: String? = null,
    @SerializedName("sub_condition")
    val subCondition: List<SubCondition>? = null,
    @SerializedName("calc_operator_info")
    val calcOperatorInfo: CalcOperatorInfo? = null
) {

    companion object

    fun toMatchState(): MatchState {
        // The composite state is built only when calcOperatorInfo is null, even if the node also
        // has children.
        return calcOperatorInfo?.let { CalcOperatorState(it) } ?: CompositeConditionState(this)
    }

    /**
     * Walks the tree depth first into the caller's set and skips null or empty event names;
     * duplicate names collapse in the set.
     */
    fun collectOperators(set: HashSet<String>) {
        calcOperatorInfo?.let {
            val eventName = it.eventName
            if (!eventName.isNullOrEmpty()) {
                set.add(eventName)
            }
        }
        // Gson may leave null entries in the list
        subCondition.orEmpty().filterNotNull().forEach {
            it.collectOperators(set)
        }
    }
}
