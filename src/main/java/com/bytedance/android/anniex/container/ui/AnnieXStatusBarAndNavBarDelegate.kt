/*
 * Picks one of two private implementations when constructed and forwards every call to it. The V2
 * variant builds its own status, title and nav bar views inside applyUiModel, so its setters act
 * only once that has run. The Webcast variant hands every call to a shared AnnieXStatusAndNavImp.
 * Both variants finish applyUiModel by applying window and container style from the same model.
 */
package com.bytedance.android.anniex.container.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.service.AnnieXUIService
import com.bytedance.android.anniex.lite.utils.createNavBar
import com.bytedance.android.anniex.lite.utils.createStatusBar
import com.bytedance.android.anniex.lite.utils.createTitleBar
import com.bytedance.android.anniex.schema.AnnieXStatusAndNavModel
import com.bytedance.ies.bullet.service.base.isCommonFlagCJ
import com.bytedance.ies.bullet.service.sdk.param.StatusFontMode
import com.bytedance.ies.bullet.service.sdk.param.UIColor

class AnnieXStatusBarAndNavBarDelegate(
    activity: Activity,
    container: IContainer,
    rootView: ViewGroup
) : IAnnieXStatusBarAndNavBar {

    private class StatusBarAndNavBarImplV2(
        private val activity: Activity,
        private val container: IContainer,
        private val rootView: ViewGroup
    ) : IAnnieXStatusBarAndNavBar {

        /**
         * These stay null until applyUiModel runs. Setters called earlier change nothing, yet the
         * color and font setters still return true whenever their input parses.
         */
        private var statusBar: AnnieXStatusBar? = null
        private var titleBar: AnnieXUIService.TitleBar? = null
        private var navBar: View? = null

        private val statusAndNavImp = AnnieXStatusAndNavImp(activity, container, rootView)

        override fun setStatusBarBgColor(statusBarBgColor: String): Boolean {
            // False comes only from UIColor.parse returning null. True does not mean a status bar
            // existed to receive the color.
            return UIColor.parse(statusBarBgColor, true)?.let {
                statusBar?.setBgColor(it.toInt())
                true
            } ?: false
        }

        override fun setStatusFontMode(statusFontMode: String): Boolean {
            // Returns false only when fromValue does not recognize the string. The font mode is
            // applied only if the status bar has already been created.
            return StatusFontMode.fromValue(statusFontMode)?.let {
                statusBar?.setFontMode(it)
                true
            } ?: false
        }

        override fun setTitle(title: String) {
            titleBar?.setTitle(title)
        }

        override fun setTitleBarBgColor(titleBarBgColor: String): Boolean {
            return UIColor.parse(titleBarBgColor, true)?.let {
                titleBar?.setBgColor(it.toInt())
                true
            } ?: false
        }

        override fun setStatusBarVisible(visible: Boolean) {
            statusBar?.setVisible(visible)
        }

        override fun setTitleBarVisible(visible: Boolean) {
            titleBar?.setVisible(visible)
        }

        override fun setTitleColor(titleColor: String): Boolean {
            return UIColor.parse(titleColor, true)?.let {
                titleBar?.setTitleColor(it.toInt())
                true
            } ?: false
        }

        override fun setTitleBarTransparent(transparent: Boolean) {
            titleBar?.setTransparent(transparent)
        }

        /**
         * Each call builds fresh bars and overwrites the fields, dropping references to any
         * earlier ones. The window and container style are applied after the bars exist.
         */
        override fun applyUiModel(uiModel: AnnieXStatusAndNavModel) {
            statusBar = createStatusBar(container.bid, container, activity.window, rootView, activity, uiModel)
            titleBar = createTitleBar(container.bid, container, rootView, activity, uiModel)
            navBar = createNavBar(container.bid, container, rootView, activity, activity.window)

            statusAndNavImp.applyWindowStyle(activity.window, uiModel)
            statusAndNavImp.applyContainerStyle(uiModel, container.bid)
        }

    }

    /**
     * Every call is routed to AnnieXStatusAndNavImp. The results of its setters are ignored, so
     * the color and font setters here report true even for input that does not parse.
     */
    private class WebcastStatusAndNavImpl(
        private val activity: Activity,
        private val container: IContainer,
        private val rootView: ViewGroup
    ) : IAnnieXStatusBarAndNavBar {
        private val statusAndNavImp = AnnieXStatusAndNavImp(activity, container, rootView)

        override fun setStatusBarBgColor(statusBarBgColor: String): Boolean {
            statusAndNavImp.setStatusBarBgColor(statusBarBgColor)
            return true
        }

        override fun setStatusFontMode(statusFontMode: String): Boolean {
            statusAndNavImp.setStatusFontMode(statusFontMode)
            return true
        }

        override fun setTitle(title: String) {
            statusAndNavImp.setTitle(title)
        }

        override fun setTitleBarBgColor(titleBarBgColor: String): Boolean {
            statusAndNavImp.setTitleBarBgColor(titleBarBgColor)
            return true
        }

        override fun setStatusBarVisible(visible: Boolean) {
            // no-op for Webcast
        }

        override fun setTitleBarVisible(visible: Boolean) {
            // no-op for Webcast
        }

        override fun setTitleColor(titleColor: String): Boolean {
            statusAndNavImp.setTitleColor(titleColor)
            return true
        }

        /**
         * A transparent title bar is mapped to showing the status bar, and an opaque one to hiding
         * it. The title bar itself is not touched here.
         */
        override fun setTitleBarTransparent(transparent: Boolean) {
            if(transparent){
                statusAndNavImp.showStatusBar()
            }else{
                statusAndNavImp.hideStatusBar()
            }
        }

        override fun applyUiModel(uiModel: AnnieXStatusAndNavModel) {
            statusAndNavImp.applyStatusAndNavModel(uiModel)
            statusAndNavImp.applyTitleBarModel(uiModel)
            statusAndNavImp.applyWindowStyle(activity.window,uiModel)
            statusAndNavImp.applyContainerStyle(uiModel,container.bid)
        }

    }

    /**
     * The implementation is fixed once, at construction. For example, when isCommonFlagCJ() is
     * false, Webcast is chosen whatever the bid; when it is true, a bid of "webcast" still gets
     * Webcast.
     */
    private val impl: IAnnieXStatusBarAndNavBar = if (isCommonFlagCJ() && "webcast" != container.bid) {
        // Use the V2 implementation when isCommonFlagCJ() is true and the bid is not "webcast"
        StatusBarAndNavBarImplV2(activity, container, rootView)
    } else {
        // Otherwise use the Webcast implementation
        WebcastStatusAndNavImpl(activity, container, rootView)
    }

    override fun setStatusBarVisible(visible: Boolean) {
        impl.setStatusBarVisible(visible)
    }

    override fun setTitleBarVisible(visible: Boolean) {
        impl.setTitleBarVisible(visible)
    }

    override fun setTitleBarTransparent(transparent: Boolean) {
        impl.setTitleBarTransparent(transparent)
    }

    override fun applyUiModel(uiModel: AnnieXStatusAndNavModel) {
        impl.applyUiModel(uiModel)
    }

    override fun setStatusFontMode(statusFontMode: String): Boolean  = impl.setStatusFontMode(statusFontMode)

    override fun setTitle(title: String) {
        impl.setTitle(title)
    }

    override fun setTitleBarBgColor(titleBarBgColor: String): Boolean  = impl.setTitleBarBgColor(titleBarBgColor)

    override fun setTitleColor(titleColor: String): Boolean  = impl.setTitleColor(titleColor)

    override fun setStatusBarBgColor(statusBarBgColor: String): Boolean  = impl.setStatusBarBgColor(statusBarBgColor)
}
