package com.mimenix.gallery

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mimenix.edit.base.SplitLayoutMode
import com.mimenix.gallery.materiallib.UIMaterialItem

class GallerySplitViewModel : ViewModel() {
    val itemClickListener: ((View, GalleryData) -> Boolean)? = null

    val layoutMode: SplitLayoutMode = SplitLayoutMode.LAYOUT_MODE_NORMAL

    /** The split screen mode for reports; -1 while the layout is the normal one. */
    fun getScreenMode(): Int = if (layoutMode == SplitLayoutMode.LAYOUT_MODE_NORMAL) -1 else layoutMode.ordinal

    val selectAllLiveData = MutableLiveData<Boolean>(false)
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val previewLiveData = MutableLiveData<Boolean>(true)
    val galleryDataLiveData = MutableLiveData<GalleryData>()
    // Grids lay out their children only while this holds true.
    val layoutEnabledLiveData = MutableLiveData<Boolean>(true)
    val splitScreenState: MutableLiveData<Boolean>
        get() = layoutEnabledLiveData
    val selectedLiveData = MutableLiveData<Boolean>(false)
    /**
     * Holds -1 until a position is posted.
     */
    val positionLiveData = MutableLiveData(-1)

    /** The bottom panel's state; 1 while it covers the grid's bottom 50dp. */
    val bottomPaddingState = MutableLiveData<Int>()

    fun getPanelStateLiveData(): MutableLiveData<Int> = bottomPaddingState

    /** How the page shows its load: 0 loaded, 1 loading, 2 failed. */
    val loadingTypeLiveData = MutableLiveData<Int>()

    fun setLoadingType(type: Int) {
        loadingTypeLiveData.value = type
    }

    private var onRetry: (() -> Unit)? = null

    /** The load the page's retry button runs again. */
    fun setRetryAction(action: () -> Unit) {
        onRetry = action
    }

    /** Whether picking is off for now; the grid dims its rows while it is. */
    val disableSelect = MutableLiveData<Boolean>(false)

    /** The position of the row about to be redrawn. */
    fun updatePosition(position: Int) {
        positionLiveData.value = position
    }

    /** Whether a downloading row shows its loading mask: every row in the normal layout, else only the row last redrawn. */
    fun needShowMask(position: Int): Boolean =
        layoutMode == SplitLayoutMode.LAYOUT_MODE_NORMAL || positionLiveData.value == position
    val checkedLiveData = MutableLiveData<Boolean>(false)
    val indexLiveData: MutableLiveData<Int> = MutableLiveData()
    val currentDataLiveData: MutableLiveData<GalleryData> = MutableLiveData<GalleryData>()
    val currentLiveData: MutableLiveData<GalleryData?> = MutableLiveData()

    // The data shown in the preview page, whether that page is up, and the last picked data.
    val previewData: MutableLiveData<GalleryData?> = MutableLiveData()
    @JvmField
    val previewVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val previewShowing: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedData: MutableLiveData<GalleryData?> = MutableLiveData()

    val clickInterceptor: ((View, GalleryData) -> Boolean)?
        get() = itemClickListener

    fun getPreviewVisible(): MutableLiveData<Boolean> = previewVisible

    fun getPreviewShowing(): MutableLiveData<Boolean> = previewShowing

    // Whether the cloud space loaded; the gallery follows it.
    private val cloudState = MutableLiveData<Boolean>(false)

    fun getCloudState(): MutableLiveData<Boolean> = cloudState
    private val selectedIds = mutableListOf<Int>()
    val currentIndex = -1
    var selectedPositions: List<Int> = mutableListOf()
        set(value) {
            field = value
        }

    fun selectItem(item: UIMaterialItem, position: Int) {
        // Items in state 12 or 14 are ignored, and so are positions already held, so each position
        // is stored at most once.
        if (item.state == 12 || item.state == 14 || isSelected(position)) {
            return
        }
        selectedIds.add(position)
    }

    fun isSelected(id: Int): Boolean {
        return id in selectedIds
    }

    /**
     * Removes the value, not the item at that index. An id that is not held is ignored.
     */
    fun removeSelection(id: Int) {
        selectedIds.remove(id)
    }

    fun setSelectAll(selected: Boolean) {
        selectAllLiveData.value = selected
    }
}
