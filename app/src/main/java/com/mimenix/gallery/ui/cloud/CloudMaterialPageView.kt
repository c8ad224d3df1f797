/*
 * Shows one page of cloud-stored materials as a grid, with an empty-state tip, on top of a
 * CloudMaterialPageAdapter. A GallerySplitViewModel taken from the host activity's store decides
 * when the grid may lay out, pushes item updates and handles long clicks. updateData swaps the
 * list, toggles the grid and tip, and moves the download listener proxy from the previous space to
 * the new one. Attaching and detaching the root view re-registers or removes that proxy. Views and
 * adapter stay null until createView runs, so an earlier updateData only registers the listener.
 */
package com.mimenix.gallery.ui.cloud

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toPx
import com.mimenix.core.utils.SizeUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.infrastructure.base.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.SpacesItemDecoration
import com.mimenix.ui.activity.ViewModelActivity
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setAutoSpanCount
import com.mimenix.ui.util.toFragmentActivity
import com.mimenix.ui.widget.FadingEdgeRecyclerView
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

class CloudMaterialPageView(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val showPreviewLayout: Function4<Long, Int, GalleryData, List<GalleryData>, Unit>,
    val category: CategoryLayout.Category,
    private val selector: MediaSelector<GalleryData>,
    private val params: GalleryParams,
) {

    /**
     * Cached so createView inflates the layout once and returns the same view afterwards.
     */
    private var rootView: View? = null

    private var recyclerView: FadingEdgeRecyclerView? = null

    private var emptyView: View? = null

    /**
     * Read only once, when initView sets the tip text, so setEmptyText has no effect on a page
     * already built.
     */
    private var emptyText: String? = getString(R.string.cloud_space_has_not_cloud_material)

    /**
     * Taken from GalleryInjectModule at construction; when null, every listener add and remove is
     * skipped.
     */
    var cloudService: GalleryInjectModule.CloudService? = GalleryInjectModule.cloudService

    private val viewModelLazy: Lazy<GallerySplitViewModel>

    /**
     * The proxy refers to this page only through a weak reference, so registering it with the
     * cloud service does not by itself keep the page reachable.
     */
    val listenerProxy = DownloadMaterialStatusListenerProxyImpl(WeakReference(this))

    var adapter: CloudMaterialPageAdapter? = null

    /**
     * Space whose download listener is currently registered; null until the first updateData.
     */
    var currentSpaceId: Long? = null

    val splitViewModel: GallerySplitViewModel
        get() = viewModelLazy.value

    init {
        // Picks the view model store. A ViewModelActivity context uses its own store and default
        // factory. A Fragment owner uses its host activity's store with that activity's factory.
        // Anything else is cast to a fragment activity, throwing ClassCastException if it is not
        // one. No view model exists until splitViewModel is first read, which happens in initView.
        viewModelLazy = if (context is ViewModelActivity) {
            val activity: ComponentActivity = context
            ViewModelLazy(
                GallerySplitViewModel::class,
                { activity.viewModelStore },
                { activity.defaultViewModelProviderFactory }
            )
        } else if (lifecycleOwner is Fragment) {
            val fragment: Fragment = lifecycleOwner
            fragment.createViewModelLazy(
                GallerySplitViewModel::class,
                { fragment.requireActivity().viewModelStore },
                factoryProducer = {
                    val activity = fragment.requireActivity()
                    if (activity !is ViewModelFactoryOwner) {
                        // Raised only when the view model is first created, not when this page is
                        // constructed.
                        throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
                    }
                    activity.viewModelFactory
                }
            )
        } else {
            val activity: ComponentActivity =
                context.toFragmentActivity() as com.mimenix.infrastructure.vm.ViewModelActivity
            ViewModelLazy(
                GallerySplitViewModel::class,
                { activity.viewModelStore },
                { activity.defaultViewModelProviderFactory },
                { activity.defaultViewModelCreationExtras }
            )
        }
    }

    /**
     * Rebinds every current item in place; with no adapter or no items the range is empty and
     * nothing happens.
     */
    fun refreshItems() {
        val itemCount = adapter?.itemCount ?: 0
        adapter?.notifyItemRangeChanged(0, itemCount)
    }

    /**
     * The parent supplies only the inflation context and layout params; attachToRoot is false, so
     * the caller must add the returned view.
     */
    fun createView(parent: ViewGroup): View {
        return rootView ?: run {
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_cloud_material_page_view, parent, false
            ).also {
                rootView = it
                initView(it)
            }
        }
    }

    fun setEmptyText(text: String?) {
        if (!text.isNullOrEmpty()) {
            this.emptyText = text
        }
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.material)

        // Long clicks go through onItemLongClick to the view model's listener.
        adapter = CloudMaterialPageAdapter(context, splitViewModel, showPreviewLayout, selector, params).apply {
            setOnItemLongClick { view, galleryData ->
                onItemLongClick(view, galleryData)
            }
        }
        recyclerView?.run {
            val itemWidth = DisplayUtils.dpToPxRounded(100)
            // Before the grid is measured, measuredWidth is 0, so 0 / itemWidth clamps up to 3
            // columns; a width of twelve item widths clamps down to 10.
            val spanCount = min(10, max(3, measuredWidth / itemWidth))
            val marginSize = resources.getDimensionPixelSize(R.dimen.cloud_material_item_margin)

            // Only lays out children while the view model allows it
            layoutManager = object : GridLayoutManager(context, spanCount) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    if (splitViewModel.layoutEnabledLiveData.value == true) {
                        super.onLayoutChildren(recycler, state)
                    }
                }
            }
            adapter = this@CloudMaterialPageView.adapter
            setAutoSpanCount(itemWidth, 10, 3)
            // The spacing decoration keeps the span count computed above even if the count changes
            // later.
            addItemDecoration(SpacesItemDecoration(spanCount, marginSize))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setBackgroundColor(ContextCompat.getColor(context, R.color.cloud_material_entrance_bg))
            setFadingEdgeLength(SizeUtil.dp2px(4f))
            color = Color.rgb(0, 0, 0)
            isVerticalFadingEdgeEnabled = true
        }
        emptyView = view.findViewById(R.id.tip_root_view)

        view.findViewById<View>(R.id.btn_cloud_upload).gone()

        view.findViewById<VegaTextView?>(R.id.tv_none_tip)?.apply {
            text = emptyText
            // Under the optimize setting with group 1 or higher, the tip text gets a 22 top margin
            // and a translucent colour.
            if (GalleryOptimizeLV1550Setting.isEnabled &&
                (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1
            ) {
                val textLayoutParams = layoutParams as? ConstraintLayout.LayoutParams
                textLayoutParams?.topMargin = 22.toPx.toInt()
                layoutParams = textLayoutParams
                setTextColor(Color.parseColor("#66E5E9FA"))
            }
        }
        // 素材为空指导优化
        if (GalleryOptimizeLV1550Setting.isEnabled) {
            // Same config check as for the text; here the empty icon is replaced and resized to 50
            // by 40.
            val group = (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group
            if (group >= 1) {
                emptyView?.findViewById<ImageView>(R.id.cloud_none_tip)?.apply {
                    setImageResource(R.drawable.icon_media_empty_3_0)
                    layoutParams = layoutParams.apply {
                        width = 50.toPx.toInt()
                        height = 40.toPx.toInt()
                    }
                }
            }
        }

        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            // Removing before adding keeps updateData's earlier registration from being added a
            // second time on re-attach.
            override fun onViewAttachedToWindow(v: View) {
                currentSpaceId?.let {
                    cloudService?.removeDownloadListener(it, listenerProxy)
                    cloudService?.addDownloadListener(it, listenerProxy)
                }
            }

            // A detached page stops receiving download callbacks; currentSpaceId is kept so
            // re-attaching can restore them.
            override fun onViewDetachedFromWindow(v: View) {
                currentSpaceId?.let {
                    cloudService?.removeDownloadListener(it, listenerProxy)
                }
            }
        })
        // Tied to lifecycleOwner, so updates stop when that owner is destroyed; each emitted item
        // is handed to the adapter.
        splitViewModel.galleryDataLiveData.observe(lifecycleOwner) {
            adapter?.updateItem(it)
        }
    }

    fun onItemLongClick(view: View, data: GalleryData): Boolean {
        // Returns false when the view model has no click listener set.
        return splitViewModel.itemClickListener?.invoke(view, data) ?: false
    }

    fun updateData(spaceId: Long, spaceName: String, list: List<CloudMaterialMediaData>) {
        // 更新UI数据
        if (list.isEmpty()) {
            recyclerView?.gone()
            emptyView?.visible()
        } else {
            recyclerView?.visible()
            emptyView?.gone()
        }
        // A copy is passed, so later changes to the caller's list do not reach the adapter.
        adapter?.updateData(spaceName, ArrayList(list))
        
        // 移除旧监听器
        currentSpaceId?.let {
            // When spaceId equals the current one, the proxy is removed and then added again.
            cloudService?.removeDownloadListener(it, listenerProxy)
        }
        
        // 添加新监听器和更新状态
        cloudService?.addDownloadListener(spaceId, listenerProxy)
        // Set after registering so the attach listener re-registers the same space.
        currentSpaceId = spaceId
    }
}
