/*
 * Holds one special-topic component's JSON-mapped, nullable fields. A four-argument constructor
 * and copy serve callers that know only the first four fields. The constructor nulls componentType
 * and backgroundImageURL, while copy and its mask-driven static bridge carry both over from the
 * source.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetSpecialTopicComponentResponseData(
    @SerializedName("topic_id")
    val topicID: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image_url")
    val imageURL: String? = null,
    @SerializedName("schema")
    val schema: String? = null,
    @SerializedName("component_type")
    val componentType: String? = null,
    @SerializedName("background_image_url")
    val backgroundImageURL: String? = null
) : Serializable {

    /**
     * Forwards the four values and sets componentType and backgroundImageURL to null, unlike the
     * four-argument copy, which keeps the source's values.
     */
    constructor(
        topicID: String?,
        name: String? = null,
        imageURL: String? = null,
        schema: String? = null
    ) : this(topicID, name, imageURL, schema, null, null)

    // Four-argument copy kept for callers built against the older shape; keeps the remaining fields.
    fun copy(
        topicID: String?,
        name: String?,
        imageURL: String?,
        schema: String?
    ): GetSpecialTopicComponentResponseData =
        copy(topicID, name, imageURL, schema, componentType, backgroundImageURL)

    /**
     * Only the class name is produced, keeping field values out of string output.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Default-argument bridge for the four-argument copy: a set bit in mask takes the source's value.
        @JvmStatic
        fun `copy$default`(
            source: GetSpecialTopicComponentResponseData,
            topicID: String?,
            name: String?,
            imageURL: String?,
            schema: String?,
            mask: Int,
            marker: Any?
        ): GetSpecialTopicComponentResponseData {
            // Each mask bit picks one argument: bit 1 topicID, 2 name, 4 imageURL, 8 schema. With
            // mask 6, name and imageURL come from source, while topicID and schema are the passed
            // values; the last two fields always come from source.
            return source.copy(
                if (mask and 1 != 0) source.topicID else topicID,
                if (mask and 2 != 0) source.name else name,
                if (mask and 4 != 0) source.imageURL else imageURL,
                if (mask and 8 != 0) source.schema else schema,
                source.componentType,
                source.backgroundImageURL
            )
        }
    }
}
