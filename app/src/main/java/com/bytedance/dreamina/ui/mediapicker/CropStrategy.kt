/*
 * An enum of two crop choices whose constants carry no data or behaviour.
 */
package com.bytedance.dreamina.ui.mediapicker

enum class CropStrategy {
    LONG_SIDE_CROP,
    SHORT_SIDE_CROP
}
