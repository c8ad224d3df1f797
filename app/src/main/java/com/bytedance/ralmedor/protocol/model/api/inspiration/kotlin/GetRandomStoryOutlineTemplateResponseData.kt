/*
 * Carries the template list of the random outline reply, and equality and hashing go by that list
 * alone.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.StoryOutline
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRandomStoryOutlineTemplateResponseData(
    @SerializedName("template_list")
    val templateList: List<StoryOutline>? = null
) : Serializable{
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRandomStoryOutlineTemplateResponseData) return false

        if (templateList != other.templateList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 and an empty list to 1, and equals also tells the two apart.
        return templateList?.hashCode() ?: 0
    }
}
