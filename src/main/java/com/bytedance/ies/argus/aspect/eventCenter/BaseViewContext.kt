/*
 * Holds a view through a weak reference, along with its key and runtime class name, all three set
 * together by bindView. The weak reference lets the view be collected, so getView may return null.
 * The key and class name stay set after that.
 */
package com.bytedance.ies.argus.aspect.eventCenter

import android.view.View
import com.bytedance.ies.argus.util.CommonUtils
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal abstract class BaseViewContext<T : View> : BaseRuntimeContext() {
    var viewRef: WeakReference<T>? = null
        private set
    var viewKey: String? = null
        private set
    var viewClassName: String = ""
        private set
    var authConfig: FeAuthConfig? = null

    fun bindView(view: T) {
        viewRef = WeakReference(view)
        viewKey = CommonUtils.generateViewKey(view)
        viewClassName = view::class.java.name
    }

    fun getView(): T? = viewRef?.get()

    private val eventCallbacks =
        ConcurrentHashMap<String, () -> Unit>()

    override fun getContextType(): String {
        return "view"
    }

}
