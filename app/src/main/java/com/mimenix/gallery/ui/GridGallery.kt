/*
 * Hosts a gallery whose content comes from material holders instead of a grid, and adapts
 * base-gallery hooks to the concrete holder types. A primary MaterialLayoutV2, a secondary
 * EnterpriseMaterialLayout and a tertiary AILibMaterialLayout are each checked by type before use,
 * so a holder of another type makes the related hook do nothing. Selected items are routed to the
 * primary holder's view model, and media picked from materials is mapped back to its holder item.
 * The favorite observer is registered only when the enterprise view is built, and it pushes
 * favorite state to both toasts and the preview.
 */
package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.broker.Broker
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.R
import com.mimenix.gallery.api.GallerySuperResApi
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.enterprise.EnterpriseMaterialLayout
import com.mimenix.gallery.utils.EnterpriseItemConvertUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GridGallery(context: Context,
                  lifecycleOwner: LifecycleOwner,
                  parent: ViewGroup,
                  params: GalleryParams,
                  previewContainer: ViewGroup?
) : BaseGridGallery(context, lifecycleOwner, parent, params, previewContainer) {
    companion object {
        const val SPAN_COUNT = 8

    }

    /**
     * Exposed as a plain Java field and filled from GalleryInjectModule when the gallery is
     * constructed, so later changes to the module value are not seen here.
     */
    @JvmField
    var cloudService: GalleryInjectModule.CloudService? = GalleryInjectModule.cloudService

    private val viewModel by (context as AppCompatActivity).viewModels<GallerySplitViewModel>()

    private var onSelectedDataChanged: ((List<GalleryData>) -> Unit)? = null

    private var onGalleryDataSelected: ((data: GalleryData) -> Unit)? = null

    /**
     * The base class reads the listener through this getter; it holds whatever
     * setOnSelectedDataChanged last stored, which may be null.
     */
    override val onListSelected: ((List<GalleryData>) -> Unit)?
        get() = onSelectedDataChanged

    override val onItemSelected: ((data: GalleryData) -> Unit)?
        get() = onGalleryDataSelected

    /**
     * Hides the secondary search when the gallery is torn down.
     */
    override fun onDestroyHook() {
        secondarySearchMaterial?.setSearchVisible(false)
    }

    /**
     * Each favorite update shows one of four toasts, picked by whether the request succeeded or
     * failed and whether the item is now a favorite; a result that is neither SUCCEED nor FAILED
     * shows no toast.
     */
    private fun initEnterpriseCollectedObserver() {
        (primaryHolder as MaterialLayoutV2?)?.getMaterialViewModel()?.favoriteState?.observe(lifecycleOwner, {
            // Toast for the result of collecting or uncollecting an item
            if (it.result == RepoResult.SUCCEED && it.isFavorite) {
                showToast(2130904412)
            } else if (it.result == RepoResult.SUCCEED && !it.isFavorite) {
                showToast(2130904410)
            } else if (it.result == RepoResult.FAILED && it.isFavorite) {
                showToast(2130904409)
            } else if (it.result == RepoResult.FAILED && !it.isFavorite) {
                showToast(2130904411)
            }
            // Runs for every update, so the preview reflects the reported favorite flag even when
            // the request failed.
            previewLayout?.updateFavorite(it.isFavorite)
        })
    }

    override fun updateRemoteAILibraryMaterialList() {
        // Binding the holder to a local val lets the smart cast work on a mutable property; any
        // holder type other than AILibMaterialLayout is ignored.
        when (val tertiaryHolder = tertiaryHolder) {
            is AILibMaterialLayout -> {
                // loadMaterials is launched on the main dispatcher so the holder's views can be
                // touched from it.
                CoroutineScope(Dispatchers.Main).launch {
                    tertiaryHolder.loadMaterials()
                }
            }
        }
    }

    /**
     * Reloads both search panels after the base layouts and then recomputes the preview's duration
     * from the current mediaSelector.
     */
    override fun refreshLayouts() {
        super.refreshLayouts()

        searchMaterial?.reload()
        secondarySearchMaterial?.reload()

        previewLayout?.updateDuration(mediaSelector)


    }

    /**
     * Reports true only while a secondary enterprise layout is running a search.
     */
    override fun isLoadingMore(): Boolean {
        return when(val secondaryHolder = secondaryHolder) {
            is EnterpriseMaterialLayout ->  secondaryHolder.isSearching
            else -> false
        }
    }

    /**
     * Returns the AI library layout's isDownloading flag; false when the tertiary holder is of any
     * other type.
     */
    override fun isMultiSelect(): Boolean {
        return when (val tertiaryHolder = tertiaryHolder) {
            is AILibMaterialLayout -> {
                tertiaryHolder.isDownloading
            }
            else -> false
        }
    }

    override fun setOnSelectedDataChanged(listener: ((List<GalleryData>) -> Unit)?) {
        onSelectedDataChanged = listener
    }

    /**
     * Supplies a bare View with no children or adapter.
     */
    override fun createGridView(parent: ViewGroup): View = View(context)

    override fun setupViews() = refreshLayouts()

    /**
     * Brand items only update their effect trim and return early, so they never reach the timing
     * sync for the enterprise category-name literal below.
     */
    override fun onDataSelected(data: GalleryData) {
        super.onDataSelected(data)
        if(data is UIMaterialItem && data.categoryId == "brand") {
            (primaryHolder as MaterialLayoutV2?)?.getMaterialViewModel()?.updateBrandEffectTrim(data)
            return
        }
        if(data is UIMaterialItem && data.categoryName == "企业素材") {
            (primaryHolder as MaterialLayoutV2?)?.getMaterialViewModel()?.syncEnterpriseItemTiming(data)
        }
    }

    /**
     * Clears cached tab views before reloading so views built for the previous sub id are not
     * reused; either branch loads subId with a full reset.
     */
    override fun onSubIdSelected(subId: String) {
        (secondaryHolder as? EnterpriseMaterialLayout)?.let { layout ->
            layout.getTabAdapter().clearViewCache()
            subId.takeIf { it.isEmpty() }?.let { layout.loadMaterials(it, fullReset = true) } ?: run { layout.loadMaterials(subId, fullReset = true) }
        }
    }

    override fun addSuperResViewIfNeed(parent: ViewGroup) {
        // Only the "video_quality_tool" scene gets the super-resolution view; the first
        // GallerySuperResApi registered with Broker supplies both the view and its progress.
        if (params.scene == "video_quality_tool") {
            val view = (Broker.get().with(GallerySuperResApi::class.java).first() as GallerySuperResApi).viewCreator().apply {
                createViewAndBindViewLifecycle(parent)
            }.getOrCreateView(parent)
            // Starts hidden and becomes visible while progress is above zero, hiding again when it
            // drops to zero or below.
            view.gone()
            (Broker.get().with(GallerySuperResApi::class.java).first() as GallerySuperResApi).progress().observe(lifecycleOwner, {
                view.setVisible(it > 0)
            })
        }
    }

    override fun getEnterpriseMaterialView(parent: ViewGroup): View {
        // lifecycleOwner must be a Fragment or an Activity, otherwise the cast throws; a Fragment
        // without a view or a missing searchContainer throws NotFoundException.
        val layout: FrameLayout = (if (lifecycleOwner is Fragment) {
            (lifecycleOwner as Fragment).view?.findViewById<FrameLayout>(R.id.searchContainer)
        } else {
            (lifecycleOwner as Activity).findViewById<FrameLayout>(R.id.searchContainer)
        }) ?: throw Resources.NotFoundException("Cannot find the id 'searchContainer' in the fragment.")

        // The layout calls back into preview to show an item.
        val detailLayout = EnterpriseMaterialLayout(
            lifecycleOwner,
            parent,
            layout,
            params,
            mediaSelector,
            ::preview
        )

        // Registering the layout as a search panel and attaching the favorite observer both happen
        // before its view is created.
        addSearchLayout(detailLayout)
        initEnterpriseCollectedObserver()
        return detailLayout.createView()

    }

    /**
     * Maps media that came from a material back to the holder's item, falling back to the input
     * when no match is found or when the primary holder is not a MaterialLayoutV2.
     */
    override fun resolveMaterialData(data: GalleryData): GalleryData {
        if (primaryHolder is MaterialLayoutV2 && data is MediaData && data.fromMaterial) {
            when (data.categoryId) {
                "favorite" -> {
                    // Favorites try a lookup by file path first, then by path.
                    val realItem = (primaryHolder as MaterialLayoutV2).findItemByFilePath(data.path)
                    return if (realItem != null) {
                        realItem
                    } else {
                        val path = (primaryHolder as MaterialLayoutV2).findItemByPath(data.path)
                        path ?: data
                    }
                }
                "brand" -> {
                    val findMediaItem = (primaryHolder as MaterialLayoutV2).findMediaItem(data)
                    return findMediaItem ?: data
                }
                else -> {
                    // Items with the enterprise category-name literal use the fallback media
                    // lookup; all other categories match by path.
                    if (data.categoryName == "企业素材") {
                        val findMediaItem = (primaryHolder as MaterialLayoutV2).findMediaItemFallback(data)
                        return findMediaItem ?: data
                    } else {
                        val realItem = (primaryHolder as MaterialLayoutV2).findItemByPath(data.path)
                        return realItem ?: data
                    }
                }
            }
        }
        return data
    }


    /**
     * Builds the list an item is browsed in: its category's items from the view model, converted
     * to UI items with entries that fail conversion dropped, so 3 stored items with 1
     * unconvertible give 2.
     */
    override fun getMaterialListOf(data: UIMaterialItem): List<UIMaterialItem> {
        val pHolder = (primaryHolder as? MaterialLayoutV2) ?: return listOf(data)
        val vm = pHolder.getMaterialViewModel()
        if(vm == null) return listOf(data)
        // A missing state yields listOf(data), but a state whose items all fail conversion yields
        // an empty list. Search results always browse only the single item, and a null categoryId
        // is looked up as an empty key.
        return when(data.categoryId) {

            "enterprise_favorite" -> {
                vm.enterpriseRecentState.getState(vm.categoryId2)?.items?.mapNotNull {
                    EnterpriseItemConvertUtils.convertToUiItem(it, catId2 = vm.categoryId2)
                }
            }

            "enterprise_search" -> {
                listOf(data)
            }

            else -> {
                vm.enterpriseDefaultState.getState(data.categoryId ?: "")?.items?.mapNotNull {
                    EnterpriseItemConvertUtils.convertToUiItem(it, catId2 = vm.categoryId2)
                }
            }
        } ?: listOf(data)
    }

    /**
     * Left empty, so calls from the base class have no effect here.
     */
    override fun refreshData() {}

}
