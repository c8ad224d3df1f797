/*
 * Defines the three intents the image-tab view model accepts: one records a download result for a
 * URL, one selects a tab, and one supplies the tab-to-URL mapping. Each is a plain class whose
 * equals, hashCode and toString cover all of its fields, so two intents with the same values
 * compare equal. The fields are private, so the model reads them through the getter methods.
 */
package com.bytedance.ralmedor.viewmodel

import com.mimenix.ui.mvi.MviUiIntent

interface ProducerImageFragmentIntent : MviUiIntent {
    class UpdatePicDownloadState(
        private val url: String,
        private val state: ImageLoadState
    ) : ProducerImageFragmentIntent {
        fun getUrl() = url
        fun getState() = state
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatePicDownloadState) return false

            if (url != other.url) return false
            if (state != other.state) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both fields to match equals; for example, two intents with the same URL but
            // different states usually hash differently.
            return url.hashCode() * 31 + state.hashCode()
        }

        override fun toString(): String {
            return "UpdatePicDownloadState(url=$url, state=$state)"
        }
    }

    class UpdateImageSelect(private val index: Int) : ProducerImageFragmentIntent {
        fun getIndex() = index
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateImageSelect) return false

            if (index != other.index) return false

            return true
        }

        override fun hashCode(): Int {
            // The index itself is the hash, so equal indices always give equal hashes.
            return index
        }

        override fun toString(): String {
            return "UpdateImageSelect(index=$index)"
        }
    }

    /**
     * Keys are tab indices and values are image URLs; the model uses each URL to look up that
     * image's load state.
     */
    class UpdatePicIndex(private var mapping: Map<Int, String>) : ProducerImageFragmentIntent {

        fun getMapping() = mapping

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatePicIndex) return false
            if (mapping != other.mapping) return false
            return true
        }

        override fun hashCode(): Int {
            return mapping.hashCode()
        }

        override fun toString(): String {
            return "UpdatePicIndex(mapping=$mapping)"
        }
    }

}
