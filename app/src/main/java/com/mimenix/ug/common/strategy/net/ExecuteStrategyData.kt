/*
 * Gson-mapped payload holding a task list and a strategy key, with a parse helper that accepts
 * several input forms.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName
import com.mimenix.ug.common.net.getGson
import java.io.Serializable

data class ExecuteStrategyData(
    @SerializedName("task_list")
    val taskList: List<Task>? = null,
    @SerializedName("strategy_key")
    val strategyKey: String? = null
) : Serializable {

    /**
     * Prints only the class name, never the field values.
     */
    override fun toString(): String = javaClass.name

    companion object {

        fun parse(data: Any): ExecuteStrategyData {
            // Any non-string input, such as a Gson-parsed map, is first serialized back to JSON so
            // both input forms decode the same way.
            val msg = data as? String ?: getGson().toJson(data)
            return getGson().fromJson(msg, ExecuteStrategyData::class.java)
        }
    }
}
