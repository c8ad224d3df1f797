/*
 * Models a workflow message decoded by Gson, with JSON keys mapped through SerializedName and
 * defaults for any missing field. The message nests Metadata and MessageContent. MessageContent
 * holds a type string and a description that may itself hold JSON, which asObject decodes on
 * request.
 */
package com.mimenix.libsse.core.workflow.data

import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.getGson

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use so absent keys keep these defaults.
 */
data class WorkflowMessage(
        @SerializedName("message_id")
        val messageId: String = "",

        @SerializedName("content")
        val content: MessageContent = MessageContent(),

        @SerializedName("metadata")
        val metadata: Metadata = Metadata(),

        @SerializedName("status")
        val status: String = "",

        @SerializedName("create_time")
        val createTime: Long = 0,

        @SerializedName("update_time")
        val updateTime: Long = 0,
) {
        /**
         * Links the message to its conversation and parent message.
         */
        data class Metadata(
                @SerializedName("is_visually_hidden_from_conversation")
                val isVisuallyHiddenFromConversation: Boolean = false,

                @SerializedName("conversation_id")
                val conversationId: String = "",

                @SerializedName("parent_message_id")
                val parentMessageId: String = "",

                @SerializedName("message_type")
                val messageType: String = "",
        )

        /**
         * Fields are var, so callers can change them after the object is built.
         */
        data class MessageContent(
                @SerializedName("type")
                var contentType: String = "",

                @SerializedName("description")
                var description: String = "",
        ) {
                // Parses the JSON held in description into the given type.
                fun <T> asObject(typeOfT: Class<T>): T {
                        // Gson throws JsonSyntaxException when description is not valid JSON for
                        // typeOfT.
                        return getGson().fromJson(description, typeOfT)
                }
        }
}
