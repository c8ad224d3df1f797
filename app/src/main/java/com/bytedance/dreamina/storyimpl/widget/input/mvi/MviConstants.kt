/*
 * Helpers for the floating input widget: a view's bounds on screen, a translucent rounded card
 * style, and conversions between picker media items and preview items, in which the preview id is
 * the item's md5.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.util.DisplayUtils

internal fun View.toScreenRect(): Rect {
    val arr = IntArray(2)
    // Fills arr with the view's left and top on screen, so a 100x50 view at (10, 200) gives
    // Rect(10, 200, 110, 250).
    getLocationOnScreen(arr)

    return Rect(
        arr[0],
        arr[1],
        arr[0] + width,
        arr[1] + height
    )
}

// Styles the given drawable as a translucent rounded card background and returns it
internal fun GradientDrawable.setupCardBackground(): GradientDrawable {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = DisplayUtils.dpToPxFloatValue(32)
    setColor(0x1AFFFFFF)
    // The stroke is half of one rounded dp in integer pixels, so at 3 px per dp, 3 / 2 gives 1.
    setStroke(DisplayUtils.dpToPxRounded(1) / 2, 0x1AFFFFFF)
    return this
}

internal fun PPMediaPickerResult.MediaItem.toImagePreviewItem(): ImagePreviewItem {
    val _id = md5
    val _imageUrl = path
    val _type = fileType.value
    val _width = width
    val _height = height
    val _size = size
    val _name = name
    // Each new item starts in the loading state, and a null duration gives a durationLong of 0 and
    // no duration text.
    return ImagePreviewItem(
        id = _id,
        imageUrl = _imageUrl,
        type = _type,
        width = _width,
        height = _height,
        size = _size,
        name = _name,
        state = ImagePreviewState.LOADING,
        durationLong = duration ?: 0L,
        duration = duration?.let {
            // Duration is read as milliseconds, so 125000 gives 2 minutes and 5 seconds, shown as
            // "02:05".
            val min = it / 60000
            val sec = it % 60000 / 1000
            String.format("%02d:%02d", min, sec)
        }
    )
}

internal fun ImagePreviewItem.toMediaItem(): PPMediaPickerResult.MediaItem {
    return PPMediaPickerResult.MediaItem(
        imageUrl,
        name,
        PPMediaPickerResult.FileType.fromValue(type),
        id,
        size,
        width,
        height,
        durationLong,
    )
}
