package com.mimenix.gallery.ui.material.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.MaterialAdapter
import com.mimenix.ui.util.toFragmentActivity

/**
 * The search results of one gallery tab: a grid of the material view model's search results,
 * with a loading indicator. Tapping a result hands it to onItemSelected.
 */
class SearchMaterialLayout(
    private val lifecycleOwner: LifecycleOwner,
    private val parentView: ViewGroup,
    private val parent: ViewGroup,
    private val params: GalleryParams,
    private val index: Int,
    private val selector: MediaSelector<GalleryData>,
    private val onItemSelected: (GalleryData) -> Unit
) {
    val items: MutableList<UIMaterialItem> = mutableListOf()

    private val activity = parent.context.toFragmentActivity() as AppCompatActivity
    private val splitViewModel by activity.viewModels<GallerySplitViewModel>()
    private val materialViewModel by activity.viewModels<MaterialLayoutViewModel>()

    private val adapter = MaterialAdapter(splitViewModel, selector, params, { item -> onItemSelected(item) })

    private val recyclerView = RecyclerView(parent.context).apply {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
        adapter = this@SearchMaterialLayout.adapter
    }

    private val progressBar = ProgressBar(parent.context).apply { visibility = View.GONE }

    @JvmField
    val contentView = FrameLayout(parent.context).apply {
        addView(recyclerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(progressBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    init {
        parent.addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        materialViewModel.getMaterialItems().observe(lifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            setLoading(false)
            adapter.setMaterialList(items)
        }
    }

    fun getContentView(): View = contentView

    fun setLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /** Shows the current results again. */
    fun reload() {
        adapter.setMaterialList(items)
    }

    /** Drops the results of the last search. */
    fun reset() {
        items.clear()
        adapter.setMaterialList(items)
    }

    fun setSearchVisible(visible: Boolean) {
        contentView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            setLoading(false)
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
