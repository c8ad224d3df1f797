package com.mimenix.gallery.ui

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.IPreviewCallback
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.Utils
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.player.IPlayer
import com.mimenix.theme.config.findActivity
import java.lang.ref.WeakReference

/**
 * The gallery's full screen preview: shows one item of a list over the grid, keeps its selection
 * state in step with the selector, and switches between the bottom bar and cutting.
 */
open class BasePreviewLayout(
    lifecycleOwner: LifecycleOwner,
    private val parent: ViewGroup,
    disableOriginMaterial: Boolean = false,
    private val hideCutting: Boolean = false,
    pageScrollEnable: Boolean = true,
    private val selectDoneBtnText: String = "",
    selectDoneBtnDrawableStart: Int? = null,
    val previewMode: Boolean = false,
    private val showCuttingOnly: Boolean = false,
    private val selector: MediaSelector<GalleryData>,
    val previewCallback: IPreviewCallback,
    previewFrom: Int = 0,
    val cc4bType: String = "",
    private val showBottomLayout: Boolean = true,
    selectDrawable: Int = 0,
    private val showSelectedNum: Boolean = true,
    previewSelectByOuter: Boolean = false,
    private val params: GalleryParams? = null
) {
    val splitViewModel: GallerySplitViewModel by lazy {
        ViewModelProvider(parent.context.findActivity() as AppCompatActivity)[GallerySplitViewModel::class.java]
    }

    val dataList: MutableList<GalleryData> = mutableListOf()
    val playerRefs: MutableList<WeakReference<IPlayer>> = mutableListOf()
    var currentIndex = 0
    var isCuttingMode = false
    var cuttingChanged = false
    var unsavedChangeHandler: ((Boolean, () -> Unit) -> Boolean)? = null

    private var previewRootView: View? = null
    private var selectIcon: ImageView? = null
    private var selectCountView: TextView? = null
    private var durationView: TextView? = null
    private var favoriteView: View? = null
    private var authorTextView: TextView? = null
    private var copyrightTextView: TextView? = null
    private var coverImageView: ImageView? = null
    var copyRightLayout: View? = null
        private set

    val authorText: TextView? get() = authorTextView
    val copyrightText: TextView? get() = copyrightTextView
    val coverImage: ImageView? get() = coverImageView

    fun setAuthorText(view: TextView?) {
        authorTextView = view
    }

    fun setCopyrightText(view: TextView?) {
        copyrightTextView = view
    }

    fun setCoverImage(view: ImageView?) {
        coverImageView = view
    }

    val isShowing: Boolean
        get() = previewRootView?.parent != null

    /**
     * Builds the preview page: the copyright row (author, statement, cover), the select icon
     * with its order number, and the favourite mark.
     */
    open fun getView(
        checkForRatioListener: ((Boolean, () -> Unit) -> Boolean)?,
        showWatermark: Pair<Boolean, String>
    ): View {
        val context = parent.context
        val root = FrameLayout(context)
        val copyright = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val author = TextView(context).apply { id = R.id.tv_author_name }
        val statement = TextView(context).apply { id = R.id.tv_copyright_statement }
        val cover = ImageView(context).apply { id = R.id.iv_cover }
        copyright.addView(author)
        copyright.addView(statement)
        copyright.addView(cover)
        copyright.visibility = View.GONE
        root.addView(copyright)
        val icon = ImageView(context)
        icon.setOnClickListener { onSelectClick() }
        root.addView(icon)
        val count = TextView(context)
        count.visibility = if (showSelectedNum) View.VISIBLE else View.GONE
        root.addView(count)
        val duration = TextView(context)
        duration.visibility = View.GONE
        root.addView(duration)
        val favorite = View(context)
        root.addView(favorite)
        root.setOnClickListener { closePreview(fromUser = true) }
        copyRightLayout = copyright
        authorTextView = author
        copyrightTextView = statement
        coverImageView = cover
        selectIcon = icon
        selectCountView = count
        durationView = duration
        favoriteView = favorite
        return root
    }

    /**
     * Shows data of list in the preview. Returns false when the item is not in the list.
     */
    fun preview(
        data: GalleryData,
        list: List<GalleryData>,
        hasPreviewAction: Boolean,
        showCutting: Boolean,
        isSingleSelect: Boolean,
        interceptor: ((Boolean, () -> Unit) -> Boolean)?,
        enterpriseInfo: Pair<Boolean, String>,
        enterpriseExpand: Boolean
    ): Boolean {
        val index = list.indexOf(data)
        if (index < 0) return false
        dataList.clear()
        dataList.addAll(list)
        currentIndex = index
        unsavedChangeHandler = interceptor
        val root = previewRootView ?: getView(null, enterpriseInfo).also { previewRootView = it }
        if (root.parent == null) {
            parent.addView(root)
        }
        selectIcon?.visibility = if (isSingleSelect && !showBottomLayout) View.GONE else View.VISIBLE
        previewCallback.onPreviewStart()
        splitViewModel.previewData.value = data
        splitViewModel.previewVisible.value = true
        updateCopyrightInfo(data)
        updateSelectState(selector, data)
        previewCallback.onItemPreviewed(data)
        previewCallback.onPreviewReady()
        return true
    }

    open fun updateCopyrightInfo(galleryData: GalleryData) {
        val info = (galleryData as? UIMaterialItem)?.copyRightInfo
        if (info == null) {
            copyRightLayout?.visibility = View.GONE
            return
        }
        authorTextView?.text = info.artistName
        copyrightTextView?.text = info.copyrightText
        copyRightLayout?.visibility = View.VISIBLE
    }

    fun updateSelectState(selector: MediaSelector<GalleryData>, data: GalleryData?) {
        if (data == null) return
        val index = selector.indexOf(data)
        if (index == -1) {
            selectCountView?.text = ""
            params?.let { selectIcon?.setImageResource(it.unselectedIconRes) }
        } else if (selector.selectType() == MediaSelector.Type.RADIO) {
            params?.let { selectIcon?.setImageResource(it.radioSelectedIconRes) }
        } else {
            selectCountView?.text = "${index + 1}"
            params?.let { selectIcon?.setImageResource(it.selectedIconRes) }
        }
    }

    fun updateSelector(selector: MediaSelector<GalleryData>) {
        updateSelectState(selector, dataList.getOrNull(currentIndex))
    }

    fun updateSelectedCount(selectCount: Int) {
        selectCountView?.visibility = if (showSelectedNum && selectCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Shows the summed length of the selected media (as mm:ss); hidden while nothing selected
     * has a length.
     */
    fun updateDuration(selector: MediaSelector<GalleryData>) {
        val total = selector.selected.sumOf { it.realDuration }
        durationView?.text = Utils.formatTimeCode(total)
        durationView?.visibility = if (total > 0) View.VISIBLE else View.GONE
    }

    fun syncSelectState(list: List<GalleryData>) {
        updateSelectState(selector, list.getOrNull(currentIndex))
    }

    fun updateFavorite(isCollected: Boolean) {
        favoriteView?.isSelected = isCollected
    }

    fun getCurrentPath(list: List<GalleryData>): String {
        return when (val data = list.getOrNull(currentIndex)) {
            is BaseMediaData -> data.path
            is UIMaterialItem -> data.path ?: ""
            else -> ""
        }
    }

    private fun onSelectClick() {
        val data = dataList.getOrNull(currentIndex) ?: return
        if (selector.indexOf(data) == -1) {
            selector.select(data, "select_from_preview")
        } else {
            selector.unselect(data, "select_from_preview")
        }
        updateSelectState(selector, data)
    }

    fun switchToCutting() {
        if (hideCutting) return
        isCuttingMode = true
    }

    fun switchToBottomMode() {
        if (showCuttingOnly) return
        isCuttingMode = false
    }

    fun restoreCuttingState() {
        cuttingChanged = false
    }

    /**
     * A slider being dragged keeps the page from taking the touch.
     */
    fun onSliderTouch(event: MotionEvent) {
        val dragging = event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE
        previewRootView?.parent?.requestDisallowInterceptTouchEvent(dragging)
    }

    /**
     * Back first leaves cutting; else the interceptor may take over the close (it answers true
     * and closes through the given callback), or the preview closes at once.
     */
    fun onBackPressed(interceptor: ((Boolean, () -> Unit) -> Boolean)?): Boolean {
        if (!isShowing) return false
        if (isCuttingMode && !showCuttingOnly) {
            switchToBottomMode()
            restoreCuttingState()
            return true
        }
        if (interceptor?.invoke(false) { closePreview(fromUser = true) } != true) {
            closePreview(fromUser = true)
        }
        return true
    }

    fun closePreview(gestureOrAuto: Boolean = false, fromUser: Boolean = false) {
        previewRootView?.let { parent.removeView(it) }
        playerRefs.forEach { it.get()?.release() }
        playerRefs.clear()
        isCuttingMode = false
        cuttingChanged = false
        splitViewModel.previewVisible.value = false
        previewCallback.onClosePreview(fromUser)
        previewCallback.onPreviewExit()
    }
}
