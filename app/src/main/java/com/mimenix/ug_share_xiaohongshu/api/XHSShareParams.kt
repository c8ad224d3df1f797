/*
 * Holds the share settings for a share that can carry several image URLs, topics and a cover URL,
 * on top of the common fields inherited from ShareParams. The constructor is private, so instances
 * come only from the nested Builder. Callers set values on the Builder, either by assigning its
 * properties or through its chainable setters, and then call build(), which passes every field
 * into a new instance.
 */
package com.mimenix.ug_share_xiaohongshu.api

import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.ShareType
import org.json.JSONObject

data class XHSShareParams private constructor(
    override val type: ShareType,
    override val title: String = "",
    override val content: String = "",
    override val link: String = "",
    override val videoUrl: String? = null,
    override val topicRequestExtraParams: JSONObject? = null,
    override val backupTopic: List<String>? = null,
    val multiImageUrl: List<String>? = null,
    val topics: List<String> = emptyList(),
    val coverUrl: String? = null,
) : ShareParams(
    type,
    title,
    content,
    link,
    videoUrl,
    topicRequestExtraParams,
    backupTopic
) {
    class Builder : ShareParams.Builder<Builder>() {
        var multiImageUrl: List<String>? = null
        /**
         * Defaults to an empty list rather than null, so build() always passes a non-null topics
         * list.
         */
        var topics: List<String> = emptyList()
        var coverUrl: String? = null

        /**
         * apply returns this Builder, so setter calls can be chained before build().
         */
        fun setTopics(topics: List<String>) = this.apply {
            this.topics = topics
        }

        // Chainable counterpart of the multiImageUrl property setter
        fun setMultiImageUrlList(multiImageUrl: List<String>?) = this.apply {
            this.multiImageUrl = multiImageUrl
        }

        fun setCoverUrl(coverUrl: String?) = this.apply {
            this.coverUrl = coverUrl
        }

        /**
         * The type, title, content, link, videoUrl, topicRequestExtraParams and backupTopic values
         * come from the inherited ShareParams.Builder state. Each call creates a new instance from
         * the Builder's current values.
         */
        override fun build(): XHSShareParams {
            return XHSShareParams(
                type = type,
                title = title,
                content = content,
                link = link,
                multiImageUrl = multiImageUrl,
                videoUrl = videoUrl,
                topicRequestExtraParams = topicRequestExtraParams,
                backupTopic = backupTopic,
                topics = topics,
                coverUrl = coverUrl
            )
        }
    }
}
