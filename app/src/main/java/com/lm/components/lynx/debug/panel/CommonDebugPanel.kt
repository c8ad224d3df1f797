/*
 * Shows a list of DebugPanel tabs in a MultiPanelView, using each tab's panel as its page and the
 * tab's name as its title. On selection changes it calls the superclass first, then notifies the
 * panel only if the panel implements ISelectView. Every method first checks the shared
 * patchRedirect: when one is set and PatchProxy.a reports the call as handled, its value is
 * returned and the normal body is skipped. findCachedView keeps child views found by id in a
 * private map.
 */
package com.lm.components.lynx.debug.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.widget.MultiPanelView

open class CommonDebugPanel(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MultiPanelView<DebugPanel, View>(context, attrs, defStyleAttr) {
    /**
     * Returns the same View on every call for a given tab, because DebugPanel builds its panel
     * once and reuses it.
     */
    override fun createPageView(tab: DebugPanel): View {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                tab,
                this,
                patchRedirect,
                false,
                139720
            )
            // A handled result's value b stands in for the method's result, and a value that is
            // not a View fails this cast.
            if (patchProxyResult.a) {
                return patchProxyResult.b as View
            }
        }
        return tab.panel
    }

    override fun getTabTitle(tab: DebugPanel): String {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                tab,
                this,
                patchRedirect,
                false,
                139722
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return tab.name
    }

    override fun onItemSelected(tab: DebugPanel) {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                tab,
                this,
                patchRedirect,
                false,
                139721
            )
            if (patchProxyResult.a) {
                return
            }
        }
        super.onItemSelected(tab)
        (tab.panel as? ISelectView)?.onSelected()
    }

    override fun onItemUnselected(tab: DebugPanel) {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                tab,
                this,
                patchRedirect,
                false,
                139716
            )
            if (patchProxyResult.a) {
                return
            }
        }
        super.onItemUnselected(tab)
        (tab.panel as? ISelectView)?.onRemoved()
    }

    /**
     * Unlike onItemUnselected, this does not call the superclass; it only notifies the panel.
     */
    open fun onPanelRemoved(tab: DebugPanel) {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                tab,
                this,
                patchRedirect,
                false,
                139717
            )
            if (patchProxyResult.a) {
                return
            }
        }
        (tab.panel as? ISelectView)?.onDeselected()
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun findCachedView(id: Int): View? {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                id,
                this,
                patchRedirect,
                false,
                139719
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as View?
            }
        }
        // On a cache miss this falls back to findViewById and stores only a non-null result, so an
        // id that is not found is searched again on every call.
        return viewCache[id]
            ?: findViewById<View>(id)?.also {
                viewCache[id] = it
            }
    }

    companion object {@JvmField var patchRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Runs after viewCache is set, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        if (patchRedirect != null) {
            PatchProxy.a(
                context,
                attrs,
                defStyleAttr,
                this,
                patchRedirect,
                false,
                139715
            )
        }
    }

    /**
     * Delegates with defStyleAttr 0, so the primary constructor and its init block finish before
     * this body runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        if (patchRedirect != null) {
            PatchProxy.a(
                context,
                attrs,
                this,
                patchRedirect,
                false,
                139714
            )
        }
    }
}
