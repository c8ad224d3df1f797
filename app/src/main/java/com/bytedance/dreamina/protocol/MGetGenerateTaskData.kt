/*
 * Wraps the task_map JSON object, whose string keys lead to AigcData entries, for Gson to read;
 * equals and hashCode defer to the map itself, and toString shows only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetGenerateTaskData(
        @SerializedName("task_map")
        val taskMap: Map<String, AigcData>? = null
) : Serializable {
        override fun toString(): String {
                return javaClass.name
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MGetGenerateTaskData) return false
                if (taskMap != other.taskMap) return false
                return true
        }

        override fun hashCode(): Int {
                // A null map hashes to 0, the same as any map with no entries.
                return taskMap?.hashCode() ?: 0
        }

}
