/*
 * Declares the callbacks a host supplies to the gallery: init and destroy, page and tab building,
 * selection changes, done-button text and state, the edit handoff, preview and cancel. Every
 * member has a default body that returns null or does nothing, so an implementation overrides only
 * the hooks it needs. setGalleryController gives the listener an IGalleryController to keep for
 * later calls back into the gallery.
 */
package com.mimenix.gallery.export

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mimenix.gallery.AbstractMediaSelector
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.main.BaseMainMediaFragment
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.utils.ViewFillings
import com.mimenix.ui.IFragmentManagerProvider

interface IGalleryListener {
    fun setGalleryController(galleryController: IGalleryController): GalleryListenerResult? = null

    fun getMediaSelector(): AbstractMediaSelector<GalleryData>? = null

    fun onGalleryInit(context: Context, lifecycleOwner: LifecycleOwner): GalleryListenerResult? = null

    fun onGalleryDestroy(context: Context?): GalleryListenerResult? = null

    fun onMediaPageSelected(position: Int, type: Int): GalleryListenerResult? = null

    fun onSelectContentChange(selected: List<GalleryData>): GalleryListenerResult? = null

    /**
     * Unlike most hooks, this one returns ViewFillings rather than a GalleryListenerResult.
     */
    fun getBelowCategoryViewLayoutViewFilling(fm: IFragmentManagerProvider): ViewFillings? = null

    /**
     * This and onTabClick return Unit, so they can only observe and cannot hand a result back.
     */
    fun selectedChangeObservers(param: GalleryParams.SelectParam) {}

    fun onTabClick(pageType: Int) {}

    fun getSelectDoneBtnText(): GalleryListenerResult? = null

    fun instantiatePageItem(root: ViewGroup, pageType: Int): GalleryListenerResult? = null

    fun instantiatePageTab(root: ViewGroup, pageType: Int): GalleryListenerResult? = null

    fun getPageTabUnderline(pageType: Int): GalleryListenerResult? = null

    fun selectDoneBtnEnable(selected: List<GalleryData>): GalleryListenerResult? = null

    fun onSelectDoneClick(context: Context, selected: List<GalleryData>): GalleryListenerResult? = null

    /**
     * Receives the chosen items as MediaData together with the full GalleryData list they were
     * picked from.
     */
    fun onGotoEditPrepare(context: Context?, selected: List<MediaData>, sourceList: List<GalleryData>): GalleryListenerResult? = null

    fun onGotoEditReady(selected: List<GalleryData>): GalleryListenerResult? = null

    fun onPreview(media: GalleryData): GalleryListenerResult? = null

    fun onClickBottomSelected(selected: GalleryData): GalleryListenerResult? = null

    fun mediaDisableTips(selected: MediaData): GalleryListenerResult? = null

    /**
     * The two onCancel overloads are separate methods with separate null defaults, so overriding
     * one leaves the other returning null.
     */
    fun onCancel(): GalleryListenerResult? = null

    fun onCancel(fragment: BaseMainMediaFragment): GalleryListenerResult? = null

}
