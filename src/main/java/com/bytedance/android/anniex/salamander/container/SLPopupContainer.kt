/*
 * A popup container built on SLBaseContainer with an AnnieXPopupViewModel, reporting view type
 * "popup". close does not finish the activity; it calls refreshCoordinator on the view model.
 * createDialog builds an AppCompatDialog on the context held by the popup's common UI props.
 * Title, color and font-mode setters convert their strings in the same way as the page container,
 * and the popup lifecycle callbacks are empty.
 */
package com.bytedance.android.anniex.salamander.container

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.bytedance.android.anniex.base.container.IPopupContainer
import com.bytedance.anniex.bd.foundation.impl.SLColor
import com.bytedance.ies.bullet.service.schema.ISchemaData
import com.bytedance.salamander.anniex.AnnieXColor
import com.bytedance.salamander.anniex.AnnieXPopupViewModel
import com.bytedance.salamander.anniex.AnnieXStatusFontMode

/**
 * interceptBlockBackPress defaults to null, so callers may leave it out; interceptBackPress then
 * does nothing.
 */
class SLPopupContainer(fragmentActivity: FragmentActivity, annieXPopupViewModel: AnnieXPopupViewModel, schemaData: ISchemaData, interceptBlockBackPress: ((enable: Boolean) -> Unit)? = null) : SLBaseContainer(fragmentActivity, annieXPopupViewModel,schemaData, interceptBlockBackPress),IPopupContainer {
    private val popupViewModel: AnnieXPopupViewModel = annieXPopupViewModel

    /**
     * super.close is not called; refreshCoordinator is the only work done.
     */
    override fun close() {
        popupViewModel.refreshCoordinator()
    }

    override fun getViewType(): String? {
        return "popup"
    }

    override fun setPopupNavBarVisible(visible: Boolean) {
        popupViewModel.setNavAndStatusBarVisible(visible)
    }

    override fun setPopupTitleBarVisible(visible: Boolean) {
        popupViewModel.setNavBarVisible(!visible)
    }

    /**
     * hidden = true calls setCloseByMask(false), and hidden = false calls setCloseByMask(true).
     */
    fun setPopupTitleBarHidden(hidden: Boolean) {
        popupViewModel.setCloseByMask(!hidden)
    }

    /**
     * The hidden flag is passed straight to setCloseByGesture without inversion.
     */
    override fun setPopupStatusBarHidden(hidden: Boolean) {
        popupViewModel.setCloseByGesture(hidden)
    }

    override fun setTitle(title: String) {
        popupViewModel.setNavBarTitle(title,true)
    }

    /**
     * args are ignored. The dialog uses the props' current context and a fixed theme resource id.
     */
    override fun createDialog(args: Bundle?): Dialog = AppCompatDialog(popupViewModel.getCommonUIProps().getContextHolder().getContext(), 2131887443)


    /**
     * Returns true whatever the string holds; the string goes to SLColor as given.
     */
    override fun setTitleBarBgColor(titleBarBgColor: String): Boolean {
        popupViewModel.setNavBarColor(AnnieXColor().apply { setCommonColor(SLColor(titleBarBgColor)) })
        return true
    }

    override fun setTitleColor(titleColor: String): Boolean {
        popupViewModel.setNavBarBgColor(AnnieXColor().apply { setCommonColor(SLColor(titleColor)) })
        return true
    }

    /**
     * Only the exact lowercase strings "light" and "dark" change the mode and return true.
     * Anything else, such as "Dark", returns false.
     */
    override fun setStatusFontMode(statusFontMode: String): Boolean {
        return if (statusFontMode == "light") {
            popupViewModel.setStatusFontMode(AnnieXStatusFontMode.LIGHT)
            true
        } else if (statusFontMode == "dark") {
            popupViewModel.setStatusFontMode(AnnieXStatusFontMode.DARK)
            true
        } else {
            false
        }
    }

    override fun setStatusBarBgColor(statusBarBgColor: String): Boolean {
        popupViewModel.setStatusBarColor(AnnieXColor().apply { setCommonColor(SLColor(statusBarBgColor)) })
        return true
    }


    /**
     * From here down, popup callbacks, including the show and dismiss listeners and the three flag
     * setters, are accepted but do nothing.
     */
    override fun onPopupArgs(popupArgs: Bundle?) {

    }

    override fun onPopupComponentAdded(popupComponent: IPopupContainer.PopupComponent) {

    }

    override fun onPopupDismissListener(dialog: DialogInterface?) {

    }

    override fun onPopupFragmentAdded(dialogFragment: DialogFragment) {

    }

    override fun onPopupHidden() {

    }

    override fun onPopupResumed() {

    }

    override fun onPopupShowListener(dialog: DialogInterface?) {

    }

    override fun onPopupShown() {

    }

    override fun onPopupViewAttached(popupView: View?) {

    }

    override fun onPopupViewCreated(view: View, popupArgs: Bundle?) {

    }

    override fun setPopupFlag(flag: Boolean) {

    }

    override fun setPopupFlagAlt(flagAlt: Boolean) {

    }

    override fun setPopupFlagThird(flagThird: Boolean) {

    }

    /**
     * Configuration changes are ignored; only reload refreshes screen metrics.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        
    }

}
