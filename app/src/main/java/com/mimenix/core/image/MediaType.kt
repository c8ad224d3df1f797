/*
 * Three media categories: image, video, and other.
 */
package com.mimenix.core.image

enum class MediaType(value: Int)  {
    IMAGE(0), VIDEO(1), OTHER(2)
}
