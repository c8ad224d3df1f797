/*
 * Lists the intents an image producer screen sends through the MVI layer; because the class is
 * sealed, a when over it must cover all three. Each intent compares by value: the first two write
 * their own equals, hashCode and toString, and the third gets them as a data class.
 */
package com.bytedance.ralmedor.viewmodel

import com.mimenix.ui.mvi.MviUiIntent

sealed class ImageProducerIntent : MviUiIntent {

    class ImageShow protected constructor() : ImageProducerIntent() {
        var show: Boolean = false
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageShow) return false

            // Equality rests on show alone, and hashCode maps that same flag to 1 or 0, so equal
            // intents always hash alike.
            if (show != other.show) return false

            return true
        }

        override fun hashCode(): Int {
            return if (show) 1 else 0
        }

        override fun toString(): String {
            return "ImageShow(show=$show)"
        }

    }

    class UpdateImageUrl protected constructor() : ImageProducerIntent(){
        lateinit var imageUrl: String
            private set

        /**
         * This is the public way to build this intent; it sets the lateinit url, since reading
         * imageUrl while unset would throw.
         */
        constructor(imageUrl: String) : this() {
            this.imageUrl = imageUrl
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateImageUrl) return false

            if (imageUrl != other.imageUrl) return false

            return true
        }

        override fun hashCode(): Int {
            return imageUrl.hashCode()
        }

        override fun toString(): String {
            return "UpdateImageUrl(imageUrl=$imageUrl)"
        }

    }

    data class UpdatePageSelected constructor(val pageIndex : Int, val tabIndex : Int) : ImageProducerIntent()
}
