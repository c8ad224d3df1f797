/*
 * Two constants, video and image; valueOf() expects these lowercase names exactly.
 */
package com.bytedance.dreamina.settings.ug

enum class SupportMediaType {
    video,image;
}
