/*
 * Base for a tip view: it inflates its layout into a detached root view, lets the subclass set up
 * its views, then registers itself with the shared TipManager. It reports level 0, and a subclass
 * may override getLevel, for example with getMLevelForWebView, to outrank normal tips.
 */
package com.ss.android.layerplayer.richtips

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bytedance.android.standard.tools.ui.UIUtils

abstract class BaseTipLayout(context: Context, parent: ViewGroup?, resLayout: Int) :
    ITipLayout {

    protected var mContext: Context = context

    protected var mRootView: View =
        LayoutInflater.from(context).inflate(resLayout, parent, false)

    private val mLevelForNormal: Int = 0

    private val mLevelForWebView: Int = 1

    protected fun getMLevelForNormal(): Int {
        return mLevelForNormal
    }

    protected fun getMLevelForWebView(): Int {
        return mLevelForWebView
    }

    protected open fun initViews() {
        //child realize
    }

    open fun getRootView(): View {
        return mRootView
    }

    override fun getLevel(): Int {
        return mLevelForNormal
    }

    override fun isShowing(): Boolean {
        return UIUtils.a(mRootView)
    }

    /**
     * This runs after mRootView is inflated but before any subclass property initializers. So
     * initViews can use the root view but not the subclass's own fields.
     */
    init {
        initViews()
        TipManager.getInstance().registerTipLayout(this)
    }
}
