package com.mimenix.gallery.ui.cloud

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.cloud.GetMaterialListCallBackProxy
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.CloudMaterialPreviewLayout
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.theme.config.findActivity
import com.mimenix.ui.widget.CollectionLoginView
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

/**
 * The cloud space page of the gallery: a login prompt while logged out, else the space's
 * materials in a page for the chosen category, with loading and error states. A click on a
 * material opens it in the cloud preview.
 */
abstract class BaseCloudMaterialLayout(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewLayout: CloudMaterialPreviewLayout?,
    private val parent: ViewGroup,
    var spaceId: Long,
    var spaceName: String,
    params: GalleryParams,
    preview: Function2<UIMaterialItem, List<UIMaterialItem>, Unit>,
    private val selector: MediaSelector<GalleryData>,
    private val initCategory: CategoryLayout.Category
) {
    val galleryParams: GalleryParams = params
    var cloudService: GalleryInjectModule.CloudService? = GalleryInjectModule.cloudService
    var nameChangedListener: ((String) -> Unit)? = null
    var loadJob: Job? = null

    var emptyView: View? = null
    var loginView: CollectionLoginView? = null
    var errorView: View? = null
    var tabLayout: View? = null
    var resultView: View? = null
    var loadingView: View? = null

    val materialListCallBack: GetMaterialListCallBackProxy = MaterialListCallBackProxyImpl(WeakReference(this))
    private val accountListener = AccountStatusListener(this)
    private val pages = mutableListOf<CloudMaterialPageView>()

    val contentView: View by lazy { createView() }

    abstract fun getPreviewCallback2(): Function2<UIMaterialItem, List<UIMaterialItem>, Unit>

    abstract fun getMediaSelector2(): MediaSelector<GalleryData>

    open fun onInitialized() {}

    /**
     * The login prompt among parent's children, or null when there is none.
     */
    open fun findLoginView(parent: View): CollectionLoginView? {
        val group = parent as? ViewGroup ?: return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is CollectionLoginView) return child
        }
        return null
    }

    private fun createView(): View {
        val root = FrameLayout(context)
        val page = CloudMaterialPageView(context, lifecycleOwner, ShowPreviewLayoutRef1(this), initCategory, selector, galleryParams)
        pages.add(page)
        val result = page.createView(root)
        root.addView(result)
        resultView = result
        emptyView = result
        val loading = ProgressBar(context)
        loading.visibility = View.GONE
        root.addView(loading)
        loadingView = loading
        val error = View(context)
        error.visibility = View.GONE
        root.addView(error)
        errorView = error
        root.addView(CollectionLoginView(context))
        loginView = findLoginView(root)
        GalleryInjectModule.loginService?.addAccountListener(accountListener)
        updateLoginState()
        onInitialized()
        return root
    }

    private fun updateLoginState() {
        val loggedIn = GalleryInjectModule.loginService?.isLoggedIn() == true
        loginView?.visibility = if (loggedIn) View.GONE else View.VISIBLE
        resultView?.visibility = if (loggedIn) View.VISIBLE else View.GONE
    }

    fun getSplitViewModel(): GallerySplitViewModel =
        ViewModelProvider(context.findActivity() as AppCompatActivity)[GallerySplitViewModel::class.java]

    fun onFolderChange(listener: (String) -> Unit) {
        nameChangedListener = listener
    }

    fun getLastLoadTime(): Long = spaceId

    fun loadData(accountId: Long, accountName: String) {
        loadingView?.visibility = View.VISIBLE
        errorView?.visibility = View.GONE
        loadDataResult(Pair(accountId, accountName))
    }

    fun refreshAllPages() {
        pages.forEach { it.refreshItems() }
    }

    /**
     * Follows the split view model's cloud state: once the space has loaded, the loading and
     * error views go and the pages show its materials again.
     */
    fun onCloudStateChanged(loaded: Boolean) {
        if (!loaded) return
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        refreshAllPages()
    }

    fun showPreviewLayout(itemId: Long, itemType: Int, clickItem: GalleryData, result: List<GalleryData>) {
        previewLayout?.startPreview(spaceId, result.indexOf(clickItem), clickItem, result)
    }

    companion object {
        val gridLayoutMode: CategoryLayout.Category = CategoryLayout.Category.ALL
    }
}
