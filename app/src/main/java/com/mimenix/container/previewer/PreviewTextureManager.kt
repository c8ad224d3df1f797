/*
 * Binds a TextureView's SurfaceTexture to an ISession by wrapping it in a Surface, and keeps the
 * session's canvas size matched to the view. textureListener is installed by setTextureView and
 * again by attachSurface. It tracks readiness, attaches or detaches the session's surface, updates
 * sizes, and forwards each event to the registered listeners. attachSurface also proceeds when
 * surfaceReady is false but the view already holds a SurfaceTexture, so a texture that existed
 * before the listener fired still gets attached. Internal code reads state through the open
 * getters, so a subclass that overrides them redirects where that state lives.
 */
package com.mimenix.container.previewer

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.swig.SetPreviewSizeReqStruct
import com.mimenix.ve.utils.CanvasSizeUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.Vector

// 使用TextureView 预览
open class PreviewTextureManager {

    private var textureView: TextureView? = null

    private var session: ISession? = null

    private var visible: Boolean = false

    private val logTag = "PreviewTextureManager"

    private val surfaceSize = MutableLiveData<Size>(Size(0, 0))
    private val canvasSize = MutableLiveData<Size>(Size(0, 0))
    private val surfaceReady = MutableLiveData<Boolean>(false)

    /**
     * Filled through addListener, which ignores an entry that is already present.
     */
    private val listeners = Vector<TextureView.SurfaceTextureListener>()

    private var disposables = CompositeDisposable()

    /**
     * Clearing the view's listener means the view can no longer report destruction, so release
     * itself detaches and notifies the listeners first.
     */
    fun release() {
        val localTexture = getTextureView()?.surfaceTexture
        if (localTexture != null) {
            detachSurface(localTexture)
            listeners.forEach {
                it.onSurfaceTextureDestroyed(localTexture)
            }
        }
        getTextureView()?.setSurfaceTextureListener(null)
        // clear() disposes the held disposables but leaves the container usable, unlike dispose().
        disposables.clear()
        textureView = null
    }

    fun ensureCanvasSize() {
        // 已经存在CanvasSize就不重置LayoutSize
        val value = getCanvasSize().value
        if (value != null && value.width != 0 && value.height != 0) {
            return
        }
        getTextureView()?.let { updateSessionCanvasSize(it.width, it.height) }
    }

    fun attachSurface() {
        val localSession = session ?: return
        // Returns only when surfaceReady is not true and the view also has no SurfaceTexture;
        // either one is enough to continue.
        if (getSurfaceReady().value != true && getTextureView()?.surfaceTexture == null) {
            return
        }
        // Reinstalls this manager's listener so that later texture events come back here.
        getTextureView()?.setSurfaceTextureListener(textureListener)
        getTextureView()?.surfaceTexture?.let { texture ->
            localSession.setSurface(Surface(texture), texture.hashCode())
            ensureCanvasSize()
        }
    }

    fun detachSurface(localTexture: SurfaceTexture) {
        val localSession = session ?: return
        localSession.setSurface(null, localTexture.hashCode())
    }

    open val textureListener: TextureView.SurfaceTextureListener by lazy {
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                getListeners().forEach {
                    it.onSurfaceTextureUpdated(surface)
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                getSurfaceReady().value = false
                detachSurface(surface)
                getListeners().forEach {
                    it.onSurfaceTextureDestroyed(surface)
                }
                // Returning true lets the TextureView release the SurfaceTexture itself once this
                // callback returns.
                return true
            }

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Set before attachSurface so its readiness check passes.
                getSurfaceReady().value = true
                attachSurface()
                getListeners().forEach {
                    it.onSurfaceTextureAvailable(surface, width, height)
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                getSurfaceSize().value = Size(width, height)
                // 预览态 canvas size 不重置为输入 size
                if (!isVisible()) {
                    // While visible, only surfaceSize changes, and the canvas keeps its earlier
                    // value.
                    updateSessionCanvasSize(width, height)
                }
                getListeners().forEach {
                    it.onSurfaceTextureSizeChanged(surface, width, height)
                }
            }
        }
    }

    open fun addListener(listener: TextureView.SurfaceTextureListener) {
        // contains() compares with equals, so adding an equal listener twice keeps a single entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    open fun setTextureView(textureView: TextureView) {
        this.textureView = textureView
        // Setting the listener on a new view replaces any listener already on it.
        textureView.setSurfaceTextureListener(textureListener)
    }

    open fun bindSession(session: ISession) {
        // Rebinding the same session does nothing, so its surface is not set a second time.
        if (session == this.session) {
            return
        }
        this.session = session
        this.session?.let { original ->
            original.executeWithSession {
                ensureCanvasSize()
            }
            attachSurface()
        }
    }

    /**
     * Fits the draft's canvas ratio to the given texture size. It sends the raw size to the player
     * as the preview size and the fitted size to the session. It returns early if there is no
     * session or no draft.
     */
    fun updateSessionCanvasSize(width: Int, height: Int) {
        val localSession = session ?: return
        val draft = localSession.draft ?: return

        val canvasRatio = CanvasSizeUtils.getCanvasSize(draft)

        // 根据 surface 大小，计算最终视频渲染大小，用于 Surface 渲染
        val finalSize = CanvasSizeUtils.tryResizeCanvasSize(canvasRatio.width,
            canvasRatio.height, width, height)
        // 设置 surface 大小
        localSession.lyraSession.let {
            PlayerClient.setPreviewSize(it, SetPreviewSizeReqStruct().apply {
                setWidth(width)
                setHeight(height)
                setDeque()
            }, null, true)
        }

        BLog.debug(logTag, "updateSessionCanvasSize: $width, $height $finalSize, $canvasRatio")

        // 设置画布大小
        localSession.setCanvasSizeWithoutSeek(finalSize.width, finalSize.height, false)
        // Stores the ratio rather than the fitted size; once it is non-zero, ensureCanvasSize
        // stops resizing.
        getCanvasSize().value = canvasRatio
    }

    /**
     * The open getters below are the only way internal code reaches this state, so overriding them
     * changes what the listener and size logic operate on.
     */
    open fun getTextureView(): TextureView? {
        return textureView
    }

    open fun getSurfaceSize(): MutableLiveData<Size> {
        return surfaceSize
    }

    open fun getCanvasSize(): MutableLiveData<Size> {
        return canvasSize
    }

    open fun getSurfaceReady(): MutableLiveData<Boolean> {
        return surfaceReady
    }

    open fun isVisible(): Boolean {
        return visible
    }

    fun getListeners(): Vector<TextureView.SurfaceTextureListener> {
        return listeners
    }
}
