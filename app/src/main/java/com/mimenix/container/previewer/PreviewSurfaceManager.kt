/*
 * Connects a SurfaceView's holder to an ISession so the session renders into that surface, and
 * keeps the session's canvas size matched to the view. One lazily built Callback2 is registered in
 * setSurfaceView. It sets surfaceReady when the surface is created, hands the holder's surface to
 * the session, clears it when the surface is destroyed, and recomputes the canvas on size changes
 * unless the preview is visible. It then forwards every event to the callbacks vector.
 * attachSurface needs both a bound session and a ready surface, so whichever of bindSession or
 * surfaceCreated runs second does the attach.
 */
package com.mimenix.container.previewer

import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.swig.SetPreviewSizeReqStruct
import com.mimenix.ve.utils.CanvasSizeUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.Vector

open class PreviewSurfaceManager : IPreviewSurface {

    private var currentSurfaceView: SurfaceView? = null

    override fun getSurfaceView(): SurfaceView? = currentSurfaceView

    private var session: ISession? = null

    private var visible: Boolean = false

    /**
     * Holds the draft's canvas ratio from CanvasSizeUtils.getCanvasSize, not the fitted pixel size
     * sent to the session. Size(0, 0) means nothing has been computed yet.
     */
    open val surfaceSize = MutableLiveData<Size>(Size(0, 0))
    open val canvasSize = MutableLiveData<Size>(Size(0, 0))
    open val surfaceReady = MutableLiveData<Boolean>(false)

    /**
     * surfaceCallback relays each holder event to these after its own handling, and release
     * removes each of them from the holder.
     */
    val callbacks = Vector<SurfaceHolder.Callback2>()

    private var disposables = CompositeDisposable()

    override fun getCanvasSizeLiveData(): LiveData<Size> = surfaceSize

    override fun getVideoSizeLiveData(): LiveData<Size> = canvasSize

    open fun isVisible(): Boolean {
        return visible
    }

    /**
     * The order matters because detachSurface needs the view's holder and session while they are
     * still set, so the view reference is cleared last.
     */
    fun release() {
        callbacks.forEach {
            currentSurfaceView?.holder?.removeCallback(it)
        }
        // Once surfaceCallback is removed, later holder events no longer reach this manager, so the
        // surface is detached here first. After the view is nulled, attachSurface and
        // applySurfaceSize do nothing.
        currentSurfaceView?.holder?.let { holder ->
            if (surfaceReady.value == true) {
                surfaceReady.value = false
                detachSurface(holder)
            }
        }
        currentSurfaceView?.holder?.removeCallback(surfaceCallback)
        disposables.dispose()
        currentSurfaceView = null
    }

    /**
     * The session is dropped only after release() has detached the surface, because detachSurface
     * returns early without a session.
     */
    override fun release(releaseSession: Boolean) {
        release()
        if (releaseSession) {
            releaseSession()
        }
    }

    override fun setSurfaceVisible(visible: Boolean) {
        this.visible = visible
    }

    open fun releaseSession() {
        session = null
    }

    fun applySurfaceSize() {
        // 已经存在CanvasSize就不重置LayoutSize
        val value = canvasSize.value
        // A zero in either dimension counts as unset, so Size(1080, 0) still leads to a resize
        // from the view's current width and height.
        if (value != null && value.width != 0 && value.height != 0) {
            return
        }
        currentSurfaceView?.let { updateSessionCanvasSize(it.width, it.height) }
    }

    fun attachSurface() {
        // Returns quietly when either requirement is missing; the later of bindSession or
        // surfaceCreated retries it.
        val localSession = session ?: return
        if (surfaceReady.value != true) {
            return
        }
        currentSurfaceView?.let { surfaceView ->
            surfaceView.holder?.let { holder ->
                localSession.setSurface(holder.surface, holder.hashCode())
                applySurfaceSize()
            }
        }
    }

    fun detachSurface(holder: SurfaceHolder) {
        val localSession = session ?: return
        // Uses the same holder hashCode that attachSurface passed, so the session can match the
        // null to the surface it was given.
        localSession.setSurface(null, holder.hashCode())
    }

    /**
     * Built lazily so the same instance that setSurfaceView adds is the one release removes, since
     * removeCallback matches by that instance.
     */
    open val surfaceCallback: SurfaceHolder.Callback2 by lazy {
        object : SurfaceHolder.Callback2 {
            override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
                callbacks.forEach {
                    it.surfaceRedrawNeeded(holder)
                }
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // Must be set before attachSurface, which returns early while surfaceReady is not
                // true.
                surfaceReady.value = true
                attachSurface()
                callbacks.forEach {
                    it.surfaceCreated(holder)
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Cleared first so a later bindSession cannot attach the destroyed surface.
                surfaceReady.value = false
                detachSurface(holder)
                callbacks.forEach {
                    it.surfaceDestroyed(holder)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                surfaceSize.value = Size(width, height)
                // 预览态 canvas size 不重置为输入 size
                if (!isVisible()) {
                    // While visible, only surfaceSize changes, and the canvas keeps its earlier
                    // value.
                    updateSessionCanvasSize(width, height)
                }
                callbacks.forEach {
                    it.surfaceChanged(holder, format, width, height)
                }
            }
        }
    }

    open fun setSurfaceView(surface: SurfaceView) {
        this.currentSurfaceView = surface
        surface.holder.addCallback(surfaceCallback)
    }

    open fun bindSession(session: ISession) {
        // Rebinding the same session does nothing, so its surface is not set a second time.
        if (session == this.session) {
            return
        }
        this.session = session
        this.session?.let { original ->
            original.executeWithSession {
                applySurfaceSize()
            }
            attachSurface()
        }
    }

    /**
     * Reads the draft's canvas ratio and fits it to the given surface size. It sends the raw
     * surface size to the player as the preview size, then gives the fitted size to the session.
     * It returns early if there is no session or no draft.
     */
    fun updateSessionCanvasSize(width: Int, height: Int) {
        val localSession = session ?: return
        val draft = localSession.draft ?: return

        val canvasRatio = CanvasSizeUtils.getCanvasSize(draft)

        // 根据 surface 大小，计算最终视频渲染大小，用于 Surface 渲染
        val finalSize = CanvasSizeUtils.tryResizeCanvasSize(canvasRatio.width,
            canvasRatio.height, width, height)
        // 设置 surface 大小
        localSession.lyraSession?.let {
            PlayerClient.setPreviewSize(it, SetPreviewSizeReqStruct().apply {
                setWidth(width)
                setHeight(height)
                setDeque()
            }, null, true)
        }

        BLog.debug("PreviewSurfaceManager", "updateSessionCanvasSize: $width, $height $finalSize, ${canvasRatio}")

        // 设置画布大小
        localSession.setCanvasSizeWithoutSeek(finalSize.width, finalSize.height, false)
        // Stores the ratio rather than finalSize; once it is non-zero, later applySurfaceSize
        // calls return without resizing.
        this.canvasSize.value = canvasRatio
    }
}
