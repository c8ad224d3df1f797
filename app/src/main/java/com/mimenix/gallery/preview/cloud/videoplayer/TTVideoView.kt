/*
 * A FrameLayout that hosts a TextureView as its first child and hands its sizing to
 * DisplayModeHelper, with itself as the container and the texture as the target. Size changes
 * reschedule that layout. The background color follows playbackStatus, but only once startRendered
 * is true.
 */
package com.mimenix.gallery.preview.cloud.videoplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout

open class TTVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
        FrameLayout(context, attributeSet, defStyle) {

    private val displayModeHelper = DisplayModeHelper()
    // Background color per playback status
    private val playStateColors: SparseIntArray
    val textureView =
        TextureView(context)
    var changeBackgroundColorWithPlayState = true

    internal var playbackStatus: Int = 0
        set(value) {
            // Before the first render, status changes are only stored; the startRendered setter
            // then applies the latest one.
            field = value
            if (!startRendered) {
                return
            }
            updateBackgroundColor()
        }

    internal var startRendered: Boolean = false
        set(value) {
            field = value
            if (field) {
                updateBackgroundColor()
            }
        }

    init {
        playStateColors = SparseIntArray()
        // Statuses 0 and 3 are transparent, and 1 and 2 are black.
        playStateColors.append(0, 0)
        playStateColors.append(1, Color.BLACK)
        playStateColors.append(2, Color.BLACK)
        playStateColors.append(3, 0)
        // The texture starts as match-parent; DisplayModeHelper later replaces its width and
        // height.
        addView(textureView, 0, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        displayModeHelper.setContainer(this)
        displayModeHelper.setTargetView(textureView)
        // Non-opaque, so the container's background shows through transparent texture content.
        textureView.isOpaque = false
        if (changeBackgroundColorWithPlayState) {
            setBackgroundColor(playStateColors.get(playbackStatus))
        }
    }

    fun getDisplayMode(): DisplayMode {
        return displayModeHelper.getDisplayMode()
    }

    private fun updateBackgroundColor() {

        if (!changeBackgroundColorWithPlayState) return

        // Status 4 has no entry, so SparseIntArray.get returns 0, which gives a transparent
        // background.
        if (playbackStatus in 0..4) {
            setBackgroundColor(playStateColors.get(playbackStatus))
        }
    }

    fun setDisplayMode(displayMode: DisplayMode) {
        displayModeHelper.setDisplayMode(displayMode)
    }

    fun setSampleAspectRatio(sar: Float) {
        displayModeHelper.setSampleAspectRatio(sar)
    }

    fun setVideoSize(width: Int, height: Int) {
        displayModeHelper.setVideoSize(width, height)
    }

    public override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // A new container size means the texture size must be recomputed.
        displayModeHelper.scheduleUpdate()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // After the first render, the color is reapplied on each layout.
        if (!startRendered) return

        updateBackgroundColor()
    }

}
