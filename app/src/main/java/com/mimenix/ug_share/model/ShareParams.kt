/*
 * Defines an open base model for share data plus a self-typed builder that subclasses extend. The
 * builder's fields start at defaults: an UNKNOWN type, empty strings and null extras. Each setter
 * stores one value and returns this cast to T, so chained calls keep the subclass type until its
 * build() creates the ShareParams.
 */
package com.mimenix.ug_share.model

import org.json.JSONObject

open class ShareParams(
    open val type: ShareType,
    open val title: String = "",
    open val content: String = "",
    open val link: String = "",
    open val videoUrl: String? = null,
    open val topicRequestExtraParams: JSONObject? = null,
    open val backupTopic: List<String>? = null,
) {

    /**
     * T must be the subclass itself, or the unchecked casts in the setters fail when their result
     * is used.
     */
    abstract class Builder<T : Builder<T>> {
        var type: ShareType = ShareType.UNKNOWN
        /**
         * These custom setters only assign the backing field, so they act as plain properties.
         */
        var title: String = ""
            set(value) {
                field = value
            }
        var content: String = ""
            set(value) {
                field = value
            }
        var link: String = ""
            set(value) {
                field = value
            }
        var videoUrl: String? = null
        var topicRequestExtraParams: JSONObject? = null
        var backupTopic: List<String>? = null

        @Suppress("UNCHECKED_CAST")
        fun setTitle(title: String): T {
            this.title = title
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun setContent(description: String): T {
            this.content = description
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun setLink(link: String): T {
            this.link = link
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun setType(type: ShareType): T {
            this.type = type
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun setVideoUrl(videoUrl: String?): T {
            this.videoUrl = videoUrl
            return this as T
        }

        /**
         * This setter takes only a non-null value, though the property is nullable; assign the
         * property directly to set null.
         */
        @Suppress("UNCHECKED_CAST")
        fun setTopicRequestExtraParams(topicRequestExtraParams: JSONObject): T {
            this.topicRequestExtraParams = topicRequestExtraParams
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun setBackupTopic(backupTopic: List<String>): T {
            this.backupTopic = backupTopic
            return this as T
        }

        abstract fun build(): ShareParams
    }
}
