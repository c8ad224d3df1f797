package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every tag may be null, so readers must handle a reply carrying only some of the three.
 */
data class ContentAttr(
    /**
     * 标签
     */
    @SerializedName("operation_select_tags")
    val operationSelectTags: List<Tag>? = null,

    /**
     * 第一话题标签
     */
    @SerializedName("first_topic_tag")
    val firstTopicTag: Tag? = null,

    /**
     * 第二话题标签
     */
    @SerializedName("second_topic_tag")
    val secondTopicTag: Tag? = null,

): Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
