/*
 * A page container built on SLBaseContainer with an AnnieXPageViewModel: it reports view type
 * "page", and close finishes the hosting activity. Title, navigation bar and status bar setters
 * turn their string arguments into calls on the page view model, with color strings wrapped in
 * SLColor inside an AnnieXColor. Most page lifecycle and flag callbacks are empty.
 */
package com.bytedance.android.anniex.salamander.container

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.bytedance.android.anniex.base.container.IPageContainer
import com.bytedance.android.anniex.lite.base.IAnnieXLitePageDelegate
import com.bytedance.anniex.bd.foundation.impl.SLColor
import com.bytedance.ies.bullet.service.schema.ISchemaData
import com.bytedance.salamander.anniex.AnnieXColor
import com.bytedance.salamander.anniex.AnnieXPageViewModel
import com.bytedance.salamander.anniex.AnnieXStatusFontMode

class SLPageContainer(activity: Activity, annieXPageViewModel: AnnieXPageViewModel, schemaData: ISchemaData, interceptBlockBackPress: ((enable: Boolean) -> Unit)?) : SLBaseContainer(activity, annieXPageViewModel, schemaData, interceptBlockBackPress), IPageContainer {
    /**
     * Typed copies of constructor arguments, because the base class keeps its own as private.
     * pageViewModel is the same object the base class uses as its common UI view model.
     */
    private val pageActivity: Activity = activity
    private val pageViewModel: AnnieXPageViewModel = annieXPageViewModel

    /**
     * The base close does nothing, so the visible effect is finishing the activity.
     */
    override fun close() {
        super.close()
        pageActivity.finish()
    }

    override fun getViewType(): String? {
        return "page"
    }

    /**
     * hidden = true calls setStatusBarVisible(false), and hidden = false calls
     * setStatusBarVisible(true).
     */
    fun setTitleBarHidden(hidden: Boolean) {
        pageViewModel.setStatusBarVisible(!hidden)
    }

    override fun setNavBarVisible(visible: Boolean) {
        pageViewModel.setNavAndStatusBarVisible(visible)
    }

    override fun setTitleBarVisible(visible: Boolean) {
        pageViewModel.setNavBarVisible(!visible)
    }

    override fun setTitle(title: String) {
        pageViewModel.setNavBarTitle(title,true)
    }

    /**
     * Returns true whatever the string holds; the string goes to SLColor as given.
     */
    override fun setTitleBarBgColor(titleBarBgColor: String): Boolean {
        pageViewModel.setNavBarColor(AnnieXColor().apply { setCommonColor(SLColor(titleBarBgColor)) })
        return true
    }

    override fun setTitleColor(titleColor: String): Boolean {
        pageViewModel.setNavBarBgColor(AnnieXColor().apply { setCommonColor(SLColor(titleColor)) })
        return true
    }

    /**
     * Only the exact lowercase strings "light" and "dark" are accepted. Any other value, such as
     * "LIGHT", returns false and leaves the font mode untouched.
     */
    override fun setStatusFontMode(statusFontMode: String): Boolean {
       return if (statusFontMode == "light") {
            pageViewModel.setStatusFontMode(AnnieXStatusFontMode.LIGHT)
            true
        } else if (statusFontMode == "dark") {
            pageViewModel.setStatusFontMode(AnnieXStatusFontMode.DARK)
            true
        } else {
            false
        }
    }

    override fun setStatusBarBgColor(statusBarBgColor: String): Boolean {
        pageViewModel.setStatusBarColor(AnnieXColor().apply { setCommonColor(SLColor(statusBarBgColor)) })
        return true
    }

    override fun setPageDelegate(pageDelegate: IAnnieXLitePageDelegate?) {
        super.setPageDelegate(pageDelegate)
    }

    /**
     * From here down, page callbacks are accepted but do nothing; onPageAttached only calls the
     * interface default.
     */
    override fun onPageArgs(pageArgs: Bundle?) {

    }

    override fun onPageAttached() {
       super.onPageAttached()

    }

    override fun onPageComponentAdded(pageComponent: IPageContainer.PageComponent) {

    }

    override fun onPageHidden() {

    }

    override fun onPageResumed() {

    }

    override fun onPageShown() {

    }

    override fun onPageViewAttached(pageView: View?) {

    }

    override fun onPageViewCreated(view: View, pageArgs: Bundle?) {

    }

    override fun setPageFlag(flag: Boolean) {

    }

    override fun setPageFlagAlt(flagAlt: Boolean) {

    }

    /**
     * Configuration changes are ignored here; screen metrics are pushed only when reload calls
     * refreshView.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

    }
}
