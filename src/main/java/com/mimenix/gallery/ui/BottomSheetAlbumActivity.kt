/*
 * Hosts the gallery media picker fragment inside a bottom sheet that opens expanded and closes the
 * activity once it is hidden. initViews builds the fragment with this activity as its gallery
 * listener and places it in a container, then initBottomSheetStyle configures the sheet. After
 * each global layout pass of the fragment view, the sheet behavior's nested scrolling child is
 * pointed at the gallery's RecyclerView through reflection. Every IGalleryListener callback only
 * forwards to the interface's default, so subclasses override just the ones they need, together
 * with the open hooks updateStatusBar and onBottomSheetHidden.
 */
package com.mimenix.gallery.ui

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ss.android.ugc.dagger.android.injection.Injectable
import com.mimenix.core.di.DefaultViewModelFactory
import com.mimenix.gallery.AbstractMediaSelector
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.export.GalleryListenerResult
import com.mimenix.gallery.export.IGalleryController
import com.mimenix.gallery.export.IGalleryListener
import com.mimenix.gallery.export.MainMediaFragment
import com.mimenix.gallery.export.MediaFragmentBuilder
import com.mimenix.gallery.export.MediaTabBuilder
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.main.BaseMainMediaFragment
import com.mimenix.gallery.utils.ViewFillings
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.vm.ViewModelActivity
import com.mimenix.log.BLog
import com.mimenix.ui.IFragmentManagerProvider
import java.lang.ref.WeakReference

open class BottomSheetAlbumActivity : ViewModelActivity(), Injectable, IGalleryListener {

    /**
     * Must be assigned before it is first read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModelFactory: DefaultViewModelFactory

    /**
     * Despite its name, this value reaches the fragment as the gallery style id through
     * updateStatusBar.
     */
    private val titleResId = 2131886792
    private val layoutResId = 2131558469

    override fun getMediaSelector(): AbstractMediaSelector<GalleryData>? {
        // The qualified super selects IGalleryListener's default implementation, and every
        // listener override below follows the same forwarding pattern.
        return super<IGalleryListener>.getMediaSelector()
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * Open so that a subclass can return a different id, which initViews passes to
     * withGalleryStyleId.
     */
    open fun updateStatusBar(): Int {
        return titleResId
    }

    override fun getBelowCategoryViewLayoutViewFilling(provider: IFragmentManagerProvider): ViewFillings? {
        return super<IGalleryListener>.getBelowCategoryViewLayoutViewFilling(provider)
    }

    override fun getPageTabUnderline(index: Int): GalleryListenerResult {
        return super<IGalleryListener>.getPageTabUnderline(index)
    }

    override fun getSelectDoneBtnText(): GalleryListenerResult {
        return super<IGalleryListener>.getSelectDoneBtnText()
    }

    override fun instantiatePageItem(container: ViewGroup, index: Int): GalleryListenerResult? {
        return super<IGalleryListener>.instantiatePageItem(container, index)
    }

    override fun instantiatePageTab(container: ViewGroup, index: Int): GalleryListenerResult? {
        return super<IGalleryListener>.instantiatePageTab(container, index)
    }

    override fun mediaDisableTips(data: MediaData): GalleryListenerResult {
        return super<IGalleryListener>.mediaDisableTips(data)
    }

    override fun onCancel(): GalleryListenerResult {
        return super<IGalleryListener>.onCancel()
    }

    override fun onClickBottomSelected(
        data: GalleryData
    ): GalleryListenerResult {
        return super<IGalleryListener>.onClickBottomSelected(data)
    }

    override fun onGalleryDestroy(context: Context): GalleryListenerResult {
        return super<IGalleryListener>.onGalleryDestroy(context)
    }

    override fun onGalleryInit(
        context: Context,
        lifecycleOwner: LifecycleOwner
    ): GalleryListenerResult {
        return super<IGalleryListener>.onGalleryInit(context, lifecycleOwner)
    }

    override fun onGotoEditPrepare(context: Context, mediaList: List<MediaData>, internalList: List<GalleryData>): GalleryListenerResult {
        return super<IGalleryListener>.onGotoEditPrepare(context, mediaList, internalList)
    }

    override fun onGotoEditReady(
        mediaList: List<GalleryData>
    ): GalleryListenerResult {
        return super<IGalleryListener>.onGotoEditReady(mediaList)
    }

    override fun onMediaPageSelected(
        index: Int,
        total: Int
    ): GalleryListenerResult {
        return super<IGalleryListener>.onMediaPageSelected(index, total)
    }

    override fun onPreview(data: GalleryData): GalleryListenerResult {
        return super<IGalleryListener>.onPreview(data)
    }

    override fun onSelectContentChange(dataList: List<GalleryData>): GalleryListenerResult {
        return super<IGalleryListener>.onSelectContentChange(dataList)
    }

    override fun onSelectDoneClick(
        context: Context,
        mediaList: List<GalleryData>
    ): GalleryListenerResult? {
        return super<IGalleryListener>.onSelectDoneClick(context, mediaList)
    }

    override fun onTabClick(index: Int) {
        super<IGalleryListener>.onTabClick(index)
    }

    override fun selectDoneBtnEnable(dataList: List<GalleryData>): GalleryListenerResult {
        return super<IGalleryListener>.selectDoneBtnEnable(dataList)
    }

    override fun selectedChangeObservers(
        selectParam: GalleryParams.SelectParam
    ) {
        super<IGalleryListener>.selectedChangeObservers(selectParam)
    }

    override fun setGalleryController(controller: IGalleryController): GalleryListenerResult {
        return super<IGalleryListener>.setGalleryController(controller)
    }

    /**
     * This overload of onCancel takes the fragment and forwards to the interface default just like
     * the parameterless one.
     */
    override fun onCancel(viewModel: BaseMainMediaFragment): GalleryListenerResult {
        return super<IGalleryListener>.onCancel(viewModel)
    }

    /**
     * Returns the view with the fixed list id if it is present, otherwise the first RecyclerView
     * among the container's direct children only; null if neither exists, in which case
     * updateNestedScrollingChild does nothing.
     */
    private fun findRecyclerView(view: View): View? {
        val recyclerView = view.findViewById<View>(2131953542)
        if (recyclerView != null) {
            return recyclerView
        }
        // Fall back to the first RecyclerView child of the container
        val parentView = view.findViewById<ViewGroup>(2131952977)
        if (parentView != null) {
            val children = parentView.children
            // Because forEach is inline, this return leaves findRecyclerView itself, so the first
            // match wins.
            children.forEach {
                if (it is RecyclerView) {
                    return it
                }
            }
        }
        return null
    }

    private fun initBottomSheetStyle(mainMediaFragment: MainMediaFragment) {
        val bottomSheetLayout = findViewById<View>(2131951954)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)
        // Hideable, with collapsing skipped and a peek height of 0, a downward drag goes straight
        // from expanded to hidden instead of stopping at a collapsed state.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.peekHeight = 0
        // Posting defers the expand until the sheet has been laid out, so it opens fully expanded.
        bottomSheetLayout.post {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state reacts: the subclass hook runs first, then the activity
                // finishes, so dismissing the sheet closes the screen.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onBottomSheetHidden()
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Reading mainMediaFragment.view inside a posted block gives the fragment time to create
        // its view; if it is still null, no listener is registered.
        postOnMainThread {
            // This runs on every layout pass, so the scrolling child is looked up again whenever
            // the fragment's views change.
            mainMediaFragment.view?.viewTreeObserver?.addOnGlobalLayoutListener {
                mainMediaFragment.view?.let { updateNestedScrollingChild(bottomSheetBehavior, it) }
            }
        }
    }

    override fun initViews(contentView: ViewGroup) {

        // The builder receives the default tab set with its type mask, GIF images enabled, the
        // style id from updateStatusBar, and this activity as the listener that receives the
        // forwarded callbacks above.
        val mediaFragment = MediaFragmentBuilder(intent)
                .withDataFilter(MediaTabBuilder().addDefaultTab().toTypeArray(), mediaTypeMask = 65663)
                .withPreSelectPageType(1)
                .withGalleryStyleId(updateStatusBar())
                .withMediaOptions(enableImageGif = true)
                .withGalleryListener(this)
                .build()
        // The fragment goes into the container id with the class's simple name as tag; the sheet
        // is configured afterwards in initBottomSheetStyle.
        supportFragmentManager
                .a()
                .b(2131952962, mediaFragment, BottomSheetAlbumActivity::class.java.simpleName)
                .d()
        initBottomSheetStyle(mediaFragment)
    }

    // Points the behavior's nested scrolling child at the gallery list so the sheet follows its scrolling
    fun updateNestedScrollingChild(behavior: BottomSheetBehavior<*>, view: View) {
        findRecyclerView(view)?.let { scrollingChild ->
            try {
                // The private field is looked up by name on BottomSheetBehavior and set to a
                // WeakReference, so the behavior does not keep the list alive; if the field cannot
                // be found or set, the exception is logged and the behavior is left as it was.
                val nestedScrollingChildRefField = BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
                if (nestedScrollingChildRefField != null) {
                    nestedScrollingChildRefField.isAccessible = true
                    val nestedScrollingChildRef = WeakReference(scrollingChild)
                    nestedScrollingChildRefField.set(behavior, nestedScrollingChildRef)
                }
            } catch (e: Exception) {
                BLog.e("BottomSheetAlbumActivity", "updateBehavior error:" + e.message)
            }
        }
    }

    open fun onBottomSheetHidden() {
    }

    /**
     * A pre-draw dispatch on the decor view is forced only when the optimizer holds a context and
     * the API level is at least 21, so pending pre-draw listeners run while the activity stops.
     */
    override fun onStop() {
        super.onStop()
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                    // Failures while flushing pre-draw listeners are ignored
                }
            }
        }
    }

    companion object
}
