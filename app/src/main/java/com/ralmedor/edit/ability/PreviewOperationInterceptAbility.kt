/*
 * Covers the editor preview with a full-size blank view that catches taps and passes them to a
 * callback. A non-null callback registers a preview UI business whose createView adds that view,
 * and null unregisters it and clears the click listener. The component is exposed under
 * IPreviewOperationIntercept.
 */
package com.ralmedor.edit.ability

import android.view.View
import android.view.ViewGroup
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPreviewUIManager
import com.mimenix.container.previewer.PreviewUIBusiness
import com.mimenix.container.session.core.ISession
import kotlin.reflect.KClass

class PreviewOperationInterceptAbility : EditBizComponent(), IPreviewOperationIntercept {

    private var interceptView: View? = null

    private val uiBiz = object : PreviewUIBusiness() {
        override fun createView(layout: ViewGroup): View {
            return View(layout.context).apply {
                visibility = View.VISIBLE
                // The view is stored so setInterceptCallback can set or clear its click listener;
                // -1 for both sizes means MATCH_PARENT.
                interceptView = this
                layout.addView(interceptView, ViewGroup.LayoutParams(-1, -1))
            }
        }

    }

    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(IPreviewOperationIntercept::class)
    }

    private fun setEnableBiz(enable: Boolean) {
        getComponent(IPreviewUIManager::class) {
            if (enable) {
                addBusiness(uiBiz)
            } else {
                removeBusiness(uiBiz)
            }
        }
    }

    override fun setInterceptCallback(callback: (() -> Unit)?) {
        if (callback == null) {
            setEnableBiz(false)
            interceptView?.setOnClickListener(null)
        } else {
                setEnableBiz(true)
            // If interceptView is still null at this point, this call sets no listener.
            interceptView?.setOnClickListener {
                callback.invoke()
            }
        }
    }

    override fun onSessionStart(container: EditContainer, session: ISession) {

    }
}
