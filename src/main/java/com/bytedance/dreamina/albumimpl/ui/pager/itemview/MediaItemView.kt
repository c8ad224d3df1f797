/*
 * Shows one media item as a Fresco cover image plus a Compose slot whose content subclasses supply
 * through Content(). createView inflates the layout and installs Content() inside the theme.
 * onBindViewModel then observes the view model's wrapper field, reloads the cover only when its
 * path differs from the one already shown, and publishes the wrapper into Compose state. Local
 * videos try a first-frame bitmap on the IO dispatcher and fall back to the repository loader.
 * coverPath tracks the requested path and loadedCoverPath the displayed one, so async results for
 * an older item are dropped.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.itemview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.bytedance.dreamina.albumimpl.repository.AlbumPreload
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.MediaItemVM
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.widget.IAlbumEventDispatcher
import com.bytedance.dreamina.mvvm.item.CommonView
import com.bytedance.dreamina.ui.fresco.getImageLoader
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.log.BLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 素材浏览页item基础UI：封面图 + Compose插槽，插槽内容由子类的 Content() 提供
 */
abstract class MediaItemView<VM : MediaItemVM> : CommonView<VM>() {

    lateinit var ivCover: SimpleDraweeView
    private lateinit var slotContainer: ComposeView

    /**
     * Compose snapshot state, so Content() recomposes whenever setWrapper replaces the wrapper.
     */
    private val wrapperState = mutableStateOf<MediaItem.MediaItemWrapper?>(null)

    private var viewModel: VM? = null

    val eventDispatcher: IAlbumEventDispatcher? get() = viewModel?.dispatcher

    /**
     * Path most recently requested; async callbacks compare against it to discard results meant
     * for an earlier item.
     */
    private var coverPath: String? = null

    /**
     * Path whose image is confirmed on screen; null means nothing is confirmed, so the next bind
     * with the same path loads again.
     */
    private var loadedCoverPath: String? = null

    @Composable
    abstract fun Content()

    /**
     * Returns the wrapper currently held in Compose state, or null before the first bind.
     */
    fun getParentLifecycleObserver(): MediaItem.MediaItemWrapper? {
        return wrapperState.value
    }

    override fun onBindViewModel(vm: VM) {
        this.viewModel = vm
        observeField(vm.wrapperField) {

            // Example: binding "a.jpg" a second time after its load finished only logs, because
            // loadedCoverPath already equals "a.jpg".
            if (loadedCoverPath != it.media.coverPath) {
                val imageUrl = it.media.coverPath
                coverPath = imageUrl
                // Cleared before loading so a pending or failed load never counts as displayed.
                loadedCoverPath = null
                if (it.media.isLocalMedia && it.media.isVideo) {
                    //如果数据源为本地，且media类型为视频，加载视频第一帧
                    lifecycleScope.launch(Dispatchers.IO) {
                        // A non-numeric id falls back to 0L.
                        val videoThumb = AlbumPreload.instance.getVideoThumb(it.media.id.toLongOrNull() ?: 0L)
                        withContext(Dispatchers.Main){
                            // The view was rebound to another path while the thumbnail loaded, so
                            // this result is stale and ignored.
                            if (coverPath != imageUrl) return@withContext
                            if (videoThumb != null) {
                                getImageLoader().displayBitmap(videoThumb, ivCover)
                                loadedCoverPath = imageUrl
                            } else {
                                loadCover(imageUrl, it.media.mimeType)
                            }
                        }
                    }
                } else {
                    loadCover(imageUrl, it.media.mimeType)
                }
            } else {
                BLog.debug("MediaItemView", "onBindViewModel same url, no need update: $loadedCoverPath, ${it.media.coverPath}")
            }
            // Runs on every emission, even when the cover is unchanged, so Content() always sees
            // the latest wrapper.
            setWrapper(it)
        }
    }

    fun setWrapper(data: MediaItem.MediaItemWrapper?) {
        wrapperState.value = data
    }

    /**
     * Final so subclasses customize only Content(); the placeholder drawable also serves as the
     * failure image.
     */
    final override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val itemView = inflater.inflate(R.layout.album_item_media_pager, container, false)
        ivCover = itemView.findViewById(R.id.item_view_album_cover)
        ivCover.hierarchy.setPlaceholderImage(R.drawable.album_ic_media_place_holder)
        ivCover.hierarchy.setFailureImage(R.drawable.album_ic_media_place_holder)

        slotContainer = itemView.findViewById(R.id.item_view_album_slot_container)
        slotContainer.setContent {
            DreaminaTheme {
                Content()
            }
        }
        return itemView
    }

    fun loadCover(imageUrl: String?, mimeType: String?) {
        // The flag lets only the first callback update the paths, even if the repository invokes
        // it more than once.
        var isOSSLoaded = false
        AlbumMediaRepository.loadCover(imageUrl, mimeType, ivCover, lifecycleScope) {
            if (!isOSSLoaded) {
                isOSSLoaded = true
                if (coverPath == null) {
                    coverPath = null
                    loadedCoverPath = null
                } else {
                    loadedCoverPath = imageUrl
                }
            }
        }
    }

}
