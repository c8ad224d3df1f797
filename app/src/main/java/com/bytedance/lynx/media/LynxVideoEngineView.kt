/*
 * Wraps a swappable playable, kept in mediaView, inside an Android view. The view forwards prepare
 * and full-screen requests to the playable and can clip its drawing to rounded corners.
 * setPlayParams picks a service by "player-type", builds a playable from that service's factory,
 * initializes and attaches it, and applies the params, and only after that releases the previous
 * playable. A prepare goes to the playable only while the view is attached to a window. A request
 * made while detached is kept in pendingPrepare and pendingCallback, and onAttachedToWindow
 * replays it.
 */
package com.bytedance.lynx.media

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

import androidx.core.view.ViewCompat

import com.bytedance.lynx.media.playable.IVideoEnginePlayable
import com.bytedance.lynx.media.service.LynxVideoEngineServiceProviderImpl
import com.zenlafen.tasm.base.LLog

class LynxVideoEngineView: LynxMediaEngineBaseView {
    private var borderRadius: FloatArray? = null
    private var autoPrepare = false
    private var prepared = false
    /**
     * Set when a prepare is asked for while detached; volatile, so a write made on one thread is
     * seen by reads on other threads.
     */
    @Volatile
    private var pendingPrepare = false
    /**
     * Callback kept for a deferred prepare; it stays null when the deferral comes from
     * auto_prepare in setPlayParams.
     */
    private var pendingCallback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback? = null

    constructor(context: Context) : super(context)

    override fun isPrepared(): Boolean {
        return prepared
    }

    /**
     * Clears prepared and any kept callback but leaves pendingPrepare as it is, so a deferred
     * prepare still runs on the next attach, with a null callback.
     */
    override fun reset() {
        prepared = false
        pendingCallback = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // run a prepare that was requested while detached
        if (pendingPrepare) {
            mediaView?.prepare(pendingCallback)
            pendingCallback = null
            prepared = true
            pendingPrepare = false

            LLog.i(TAG, "unset pendingPrepare")
        }
    }

    /**
     * Null turns off clipping in draw; otherwise the array goes straight to Path.addRoundRect,
     * which reads eight values, an x and y radius for each corner.
     */
    fun setBorderRadius(radii: FloatArray?) {
        borderRadius = radii
        invalidate()
    }

    fun exitFullScreen(callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?) {
        mediaView?.let { playableInstance ->
            LLog.i(TAG, "invoke exitFullScreen")
            playableInstance.exitFullScreen(callback)
        }
    }

    /**
     * When attached with no playable, nothing happens and prepared stays unchanged; when detached,
     * a later request replaces an earlier kept callback.
     */
    override fun prepare(callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?) {
        if (ViewCompat.isAttachedToWindow(this)) {
            mediaView?.let { playableInstance ->
                LLog.i(TAG, "invoke prepare")
                playableInstance.prepare(callback)
                prepared = true
            }
        } else {
            pendingPrepare = true
            pendingCallback = callback

            LLog.i(TAG, "set pendingPrepare")
        }
    }

    override fun draw(canvas: Canvas?) {
        // With radii set, drawing goes into an offscreen layer the size of the view and is clipped
        // to a rounded rect inset by the padding; restore then pops both, so the clip does not
        // reach later drawing. For example, a 200x100 view with padding 10 clips to
        // (10,10)-(190,90).
        if (canvas != null && borderRadius != null) {
            canvas.saveLayer(
                RectF(
                    0F,
                    0F,
                    this.width.toFloat(),
                    this.height.toFloat()
                ), null, Canvas.ALL_SAVE_FLAG
            )
            val path = Path()
            val radiusRect = RectF(
                this.paddingLeft.toFloat(),
                this.paddingTop.toFloat(),
                (this.width - this.paddingRight).toFloat(),
                (this.height - this.paddingBottom).toFloat()
            )
            path.addRoundRect(
                radiusRect,
                borderRadius!!,
                Path.Direction.CW
            )
            canvas.clipPath(path)
            super.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas)
        }
    }

    override fun setPlayParams(params: Map<String, Any>) {
        // A missing or non-string player-type falls back to "default".
        val playerType = params["player-type"] as? String ?: "default"
        val service = LynxVideoEngineServiceProviderImpl.findService(playerType)
        if (service == null) {
            LLog.e(TAG, "mediaView playerType not found")
            return
        }
        val factory = service.getPlayableFactory()
        if (factory == null) {
            LLog.e(TAG, "mediaView invalid playableFactory")
            return
        }
        // The old playable is kept through every early return, so a failed service or factory
        // lookup leaves it in place; a null playable from the factory still releases it and leaves
        // mediaView null.
        val old = mediaView
        mediaView = factory.createPlayable(context)
        if (mediaView == null) {
            old?.release()
            LLog.e(TAG, "mediaView invalid playableInstance")
            return
        }
        mediaView?.let {
            it.initialize()
            it.attachTo(this)
            LLog.i(TAG, "mediaView trigger initialize")
        }
        mediaView?.applyParams(params)
        // Any value that is not a Boolean counts as false; while detached, the prepare is deferred
        // with no callback.
        autoPrepare = params["auto_prepare"] as? Boolean ?: false
        if (autoPrepare) {
            if (ViewCompat.isAttachedToWindow(this)) {
                mediaView?.prepare(null)
                prepared = true
                LLog.i(TAG, "Trigger prepare for mediaView ${mediaView}")
            } else {
                pendingPrepare = true
            }
        }
        old?.release()
    }

    /**
     * True enters full screen and false leaves it; nothing happens without a playable.
     */
    fun requestFullScreen(fullScreen: Boolean, callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?) {
        mediaView?.let { playableInstance ->
            LLog.i(TAG, "invoke enterFullScreen")
            if (fullScreen) {
                playableInstance.enterFullScreen(callback)
            } else {
                playableInstance.leaveFullScreen(callback)
            }
        }
    }

    companion object {
        private val TAG = "LynxVideoEnginePlayableWrapperView"
    }

}
