/*
 * Pairs text-to-video input parameters with a scene string in a Serializable payload that Gson
 * reads and writes under the keys input and scene; equals compares both fields, while toString
 * shows neither.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGenerateVideoInput(
        @SerializedName("input")
        val input: Text2VideoParams? = null,
        @SerializedName("scene")
        val scene: String? = null
) : Serializable {
        override fun toString(): String {
                return javaClass.name
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MGenerateVideoInput) return false
                if (input != other.input) return false
                if (scene != other.scene) return false
                return true
        }

        override fun hashCode(): Int {
                // Input is multiplied by 31 and scene is added once, with a null field read as 0,
                // so both fields null gives 0.
                var result = input?.hashCode() ?: 0
                result = 31 * result + (scene?.hashCode() ?: 0)
                return result
        }

}
