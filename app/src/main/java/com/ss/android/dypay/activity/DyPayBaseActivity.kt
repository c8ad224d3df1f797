/*
 * Base activity that fixes the setup order in onCreate: detect orientation, inflate the layout,
 * find the root view, style the status bar, then run the initData, initViews and initActions hooks
 * in that order. Subclasses provide the layout and status bar colour and override the hooks.
 */
package com.ss.android.dypay.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.ss.android.dypay.utils.DyPayStatusBarUtils

abstract class DyPayBaseActivity : AppCompatActivity() {
    /**
     * First child of the content frame; null when the frame is empty or that child is not a
     * ViewGroup.
     */
    var rootView: ViewGroup? = null
        private set

    /**
     * Width greater than height at creation; computed once per onCreate.
     */
    protected var isLandscape = false

    abstract fun getLayout(): Int

    abstract fun getStatusBarColor(): Int

    private fun setRootView() {
        with(window) {
            rootView = decorView.findViewById<ViewGroup?>(android.R.id.content)
                ?.takeIf { it.childCount > 0 }
                ?.run {
                    getChildAt(0) as? ViewGroup
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val point = resources.displayMetrics
        isLandscape = point.widthPixels > point.heightPixels
        setContentView(getLayout())
        // Must follow setContentView, because before it the content frame has no children and
        // rootView would be null.
        setRootView()
        // Reads rootView and isLandscape, so it must run after both are set.
        setStatusBar(getStatusBarColor())
        // Hooks run last, so subclasses see a ready window and root view.
        initData()
        initViews()
        initActions()
    }

    private fun setStatusBar(color: Int) {
        // From API 21 the window draws its own bar background in the given colour and lays out
        // under the status bar with light-bar flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            with(window) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = color
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                // In landscape on API 28 and up, content may also extend into the display cutout
                // on the short edges.
                if (isLandscape && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val params: WindowManager.LayoutParams = attributes
                    params.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = params
                }
            }
        }

        // Runs on every API level, outside the version check, and may receive a null rootView.
        DyPayStatusBarUtils.adjustStatusBarLightMode(
            this,
            rootView,
            true,
            !isLandscape
        )
    }

    open fun initData(){}

    open fun initViews(){}

    open fun initActions(){}
}
