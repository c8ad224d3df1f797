/*
 * Swaps the live preview surface for a still image of the current frame, and back again. show
 * registers FakeSurfaceUiBiz with the preview UI manager; that business builds the ImageView and
 * stores it in fakeSurfaceView. show then asks the session for a display image at the current
 * video size and, if it gets one, shows it while making the preview surface invisible. hide
 * removes the business and makes the surface visible again. The component is exposed under
 * IFakeSurface.
 */
package com.ralmedor.edit.ability.fakesurface

import android.graphics.Bitmap
import android.widget.ImageView
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPreviewSurface
import com.mimenix.container.previewer.IPreviewUIManager
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getDisplayImage
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.extensions.visible
import kotlin.reflect.KClass

class FakeSurfaceAbility : EditBizComponent(), IFakeSurface {
    var fakeSurfaceView: ImageView? = null
    private lateinit var fakeSurfaceUIBiz: FakeSurfaceUiBiz

    init {
        fakeSurfaceUIBiz = FakeSurfaceUiBiz(this)
    }

    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(
            IFakeSurface::class
        )
    }

    override fun onSessionStart(container: EditContainer, session: ISession) {
    }

    override fun hide() {
        // Hiding the image and removing the business are posted to the main thread, while the
        // surface view is made visible right away on the calling thread.
        postOnMainThread {
            fakeSurfaceView?.gone()
            setEnableBiz(false)
        }
        val previewSurface = getComponent(IPreviewSurface::class)
        previewSurface?.getSurfaceView()?.visible()
    }

    override fun show() {
        setEnableBiz(true)
        val previewSurface = getComponent(IPreviewSurface::class)
        // If no video size has been published yet, show only registers the business and changes no
        // visibility.
        previewSurface?.getVideoSizeLiveData()?.value?.let {
            val bitmap = Bitmap.createBitmap(
                it.width,
                it.height,
                Bitmap.Config.ARGB_8888
            )
            context?.session?.lyraSession?.getDisplayImage(
                it.width,
                it.height
            )?.let { bitmap ->
                fakeSurfaceView?.setImageBitmap(bitmap)
                fakeSurfaceView?.visible()
                // INVISIBLE keeps the surface's place in the layout while the image covers it.
                getComponent(IPreviewSurface::class)?.getSurfaceView()?.invisible()
            } ?: run {
                fakeSurfaceView?.gone()
                bitmap.recycle()
            }
        }
    }

    fun setEnableBiz(enabled: Boolean) {
        getComponent(IPreviewUIManager::class) {
            if (enabled) {
                addBusiness(fakeSurfaceUIBiz)
            } else {
                removeBusiness(fakeSurfaceUIBiz)
            }
        }
    }
}
