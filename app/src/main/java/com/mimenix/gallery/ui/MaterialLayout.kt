/*
 * Builds a grid of material items inside a parent view and connects it to view models scoped to
 * the host activity. The constructor only stores its inputs and sets up lazy holders for the
 * shared split view model, the adapter and the material-layout view model, so nothing is resolved
 * until first use. createView then inflates the layout, attaches a grid layout manager and the
 * adapter, wires the retry button, and observes two live data streams whose values are pushed into
 * the adapter.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setAutoSpanCount
import com.mimenix.ui.util.toFragmentActivity
import kotlin.math.max
import kotlin.math.min

class MaterialLayout(
    parent: ViewGroup,
    params: GalleryParams,
    selector: MediaSelector<GalleryData>,
    lifecycleOwner: LifecycleOwner,
    preview: (UIMaterialItem) -> Unit,
    private val retryLoadRemoteMaterials: () -> Unit
) {
    private lateinit var parentView: ViewGroup

    private lateinit var lifecycleOwner: LifecycleOwner

    lateinit var params: GalleryParams

    private val materials: List<UIMaterialItem>

    private var progressBar: ProgressBar? = null

    private var retryButton: TextView? = null

    private val splitViewModelLazy: Lazy<GallerySplitViewModel>

    private val adapterLazy: Lazy<MaterialAdapter>

    private val materialLayoutViewModel: Lazy<MaterialLayoutViewModel>

    val splitViewModel get() = splitViewModelLazy.value

    val adapter get() = adapterLazy.value

    init {
        parentView = parent
        this.params = params
        this.lifecycleOwner = lifecycleOwner
        this.materials = ArrayList()

        // The parent's context must resolve to an AppCompatActivity, or this cast throws.
        val activity = parent.context.toFragmentActivity() as AppCompatActivity
        splitViewModelLazy = activity.viewModels()

        // The adapter is built on first access, which also resolves the split view model. The
        // long-click interceptor returns false when no item click listener is set, so the event is
        // left unconsumed.
        adapterLazy = lazy {
            MaterialAdapter(splitViewModel, selector, this.params, preview).apply {
                setLongClickInterceptor { view, gallery ->
                    splitViewModel.itemClickListener?.invoke(view, gallery) ?: false
                }
            }
        }

        // A Fragment owner gets the activity-scoped store and factory. Any other owner must itself
        // be an AppCompatActivity.
        materialLayoutViewModel = if (lifecycleOwner is Fragment) {
            // Shares the view model with the host activity, using the activity's factory
            lifecycleOwner.createViewModelLazy(
                MaterialLayoutViewModel::class,
                storeProducer = { lifecycleOwner.requireActivity().viewModelStore },
                factoryProducer = {
                    val hostActivity = lifecycleOwner.requireActivity()
                    if (hostActivity !is ViewModelFactoryOwner) {
                        // This is thrown only when the lazy value is first read, not at
                        // construction.
                        throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
                    }
                    hostActivity.viewModelFactory
                }
            )
        } else {
            (lifecycleOwner as AppCompatActivity).viewModels<MaterialLayoutViewModel>()
        }
    }

    /**
     * This rebinds every visible item, for example after selection state changes outside the
     * observed live data.
     */
    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    fun createView(): View {
        val root = LayoutInflater.from(parentView.context).inflate(R.layout.material_layout, parentView, false)
        val materialList: RecyclerView = root.findViewById(R.id.material_list)
        val itemWidth = DisplayUtils.dpToPxRounded(100)
        // Span count is kept between 3 and 10
        val spanCount = min(10, max(3, parentView.measuredWidth / itemWidth))
        materialList.itemAnimator = null
        val layoutManager = object : GridLayoutManager(parentView.context, spanCount) {
            // Children are laid out only while the preview flag is true. A false or unset value
            // leaves the grid without any layout pass.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                if (splitViewModel.previewLiveData.value == true) {
                    super.onLayoutChildren(recycler, state)
                }
            }
        }
        // The span count is read through a lambda, so the lookup sees any later change made by
        // setAutoSpanCount.
        layoutManager.spanSizeLookup = MaterialSpanSizeLookup({ layoutManager.spanCount }, adapter::getItem)
        materialList.layoutManager = layoutManager
        materialList.adapter = adapter
        materialList.setAutoSpanCount(itemWidth, 10, 3)

        progressBar = root.findViewById(R.id.progressbar)
        retryButton = root.findViewById(R.id.retry)
        // The retry button starts hidden, and clicking it calls the retry callback passed to the
        // constructor.
        retryButton?.gone()
        retryButton?.setOnClickListener {
            retryLoadRemoteMaterials()
        }

        (parentView.context.toFragmentActivity() as AppCompatActivity).let {
            // These observers follow the activity's lifecycle, not lifecycleOwner, and each call
            // to createView registers another pair.
            splitViewModel.galleryDataLiveData.observe(it) { galleryData ->
                adapter.setGalleryData(galleryData)
            }
            splitViewModel.currentDataLiveData.observe(it) { currentData ->
                adapter.onGalleryDataUpdated(currentData)
            }
        }

        return root
    }
}
