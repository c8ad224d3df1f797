/*
 * Adapter for a pager of producer images that chooses one of four holder kinds per item (image,
 * generating, failed, video) and binds rows either fully or through typed payloads. It tracks two
 * separate positions: activePosition drives the selected highlight, and playPosition marks the
 * item that plays. Position changes are sent as payload notifications to only the old and new
 * rows, so rows are not fully rebound. It observes the fragment lifecycle: resume and pause
 * re-send the play payload, and destroy releases caches and unregisters. updateList must run
 * before retries and generating rows are built, because it sets the source fields and the column
 * count they read.
 */
package com.bytedance.ralmedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ralmedor.ProducerImageFragment
import com.bytedance.ralmedor.imageviewer.UltraHdScanLightCache
import com.bytedance.ralmedor.service.ProducerImageService
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageProducerIntent
import com.bytedance.ralmedor.viewmodel.ImageVM
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItemState
import com.bytedance.ralmedor.viewmodel.isVideo
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import com.mimenix.log.BLog
import kotlinx.coroutines.Job

class ImagePagerAdapter(private val fragment: ProducerImageFragment, private val imageVM: ImageVM, private val isSingle: Boolean) :
    ListAdapter<ProducerImageInfo, ImagePagerAdapter.BaseImageViewHolder>(ProducerImageInfoDiffCallback()),
    LifecycleEventObserver {

    companion object {}

    private var isInPage = false
    /**
     * Together with sourceName and selectedId, set by updateList and read when the error row's
     * retry click fires.
     */
    var sourceId = ""
    var sourceName: String? = null
    var selectedId: String? = null
    /**
     * Replaced on every updateList; null means preloadJobHandler may start a load over the whole
     * current list.
     */
    private var preloadJob: Job? = null
    /**
     * -1 means no row is selected; compared in each bind to set holder.isSelected.
     */
    private var activePosition = -1
    /**
     * -1 means nothing plays; release and clearGifMemoryCache reset it.
     */
    private var playPosition = -1
    /**
     * Passed to GeneratingViewHolder only when it is created, so holders built before an
     * updateList keep the old value.
     */
    private var columnCount = 4
    private val imagePipeline: ImagePipeline = Fresco.getImagePipeline()

    init {
        // The observer is removed again in release on ON_DESTROY.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * 更新 页面进入
     */
    fun setInPage(isInPage: Boolean) {
        BLog.info("ImagePagerAdapter", "updateSt isInPage:$isInPage itemCount: ${itemCount}")
        this.isInPage = isInPage
    }

    /**
     * 更新图片列表
     */
    fun updateList(images: List<ProducerImageInfo>, producerImage: ProducerImage, position: Int) {
        BLog.info("ImagePagerAdapter", "updateList images size => ${images.size}")
        sourceId = producerImage.id
        sourceName = producerImage.extra
        // position indexes producerImage.items, so an out-of-range value throws before the list is
        // submitted.
        val item = producerImage.items[position]
        selectedId = item.imageExtra
        columnCount = producerImage.config.columnCount
        // A separate list is submitted because ListAdapter skips a diff when it gets the same list
        // instance again.
        submitList(images.toList())
        // The old job is cancelled first. takeIf turns an empty match into null, so preloadJob
        // becomes null. Example: three items with one AgentImageInfo that has no previewUrl start
        // a job for that one item, and with no such item preloadJobHandler may later load the
        // whole list.
        preloadJob?.cancel()
        val previewRequireInfos = images.filter {
            (it.previewUrl.isNullOrEmpty() && it is AgentImageInfo)
        }.takeIf { it.isNotEmpty() }
        preloadJob = previewRequireInfos?.let { fragment.imageModel.updateImageInfos(it) }
    }

    private fun release() {
        playPosition = -1
        clearGifMemoryCache()
        UltraHdScanLightCache.saveDoneList()
        fragment.lifecycle.removeObserver(this)
    }

    /**
     * Clears all of Fresco's in-memory caches, not only GIFs. Errors are logged and swallowed, and
     * playPosition is reset either way.
     */
    private fun clearGifMemoryCache() {
        try {
            imagePipeline.clearMemoryCaches()
        } catch (e: Exception) {
            BLog.logThrowableWithMessage("ImagePagerAdapter", "clearAllGifMemoryCache", e)
        }
        playPosition = -1
    }

    fun pauseShare() {
        val itemCount = itemCount
        // The pause payload goes only to an in-range playing item that is a video.
        if (playPosition >= 0 && playPosition < itemCount && getItem(playPosition).isVideo()) {
            notifyPayloadChanged(playPosition, ProducerSharePausePayload.instance)
        }
    }

    fun preloadJobHandler() {
        // Holders call this. It starts a load only when no job exists, and since nothing here
        // clears a finished job, it runs at most once until updateList sets preloadJob to null.
        if (preloadJob == null) {
            preloadJob = fragment.imageModel.updateImageInfos(currentList)
        }
    }

    override fun onViewRecycled(holder: BaseImageViewHolder) {
        recycleHolder(holder)
    }

    /**
     * 设置外部传进来的播放索引
     */
    fun selectPosition(currentPosition: Int) {
        updatePlayPosition(currentPosition)
    }

    // 0: 图片, 1: 生成中, 2: 失败, 3: 视频
    override fun getItemViewType(position: Int): Int {
        val imageInfo = getItem(position)
        // The video check comes first, so a video item gets type 3 whatever its status. Unknown
        // states fall back to the image type 0.
        return when {
            imageInfo.isVideo() -> 3
            else -> when (imageInfo.status) {
                is ProducerImageItemState.Loading -> 1
                is ProducerImageItemState.Success -> 0
                is ProducerImageItemState.Fail -> 2
                else -> 0
            }
        }
    }

    /**
     * 更新播放位置，并通知新旧位置
     */
    private fun updatePlayPosition(newPlayPosition: Int) {
        // Equal positions do nothing, so no intent is sent again. Example 2→5: row 2 gets
        // Play(false), row 5 gets Play(true) plus a scan-light payload, and the intent carries 5.
        // An old value of -1 is dropped by the range check.
        if (playPosition != newPlayPosition) {
            notifyPayloadChanged(playPosition, ProducerPlayPayload(false))
            notifyPayloadChanged(newPlayPosition, ProducerPlayPayload(true))
            notifyPayloadChanged(newPlayPosition, ProducerUltraHdScanLightPayload())
            val oldPlayPosition = playPosition
            playPosition = newPlayPosition
            BLog.debug("ImagePagerAdapter", "play position $oldPlayPosition->$newPlayPosition")
            imageVM.sendIntent(ImageProducerIntent.UpdatePageSelected(newPlayPosition, 0))
        }
    }

    private fun recycleHolder(holder: BaseImageViewHolder) {
        // The base call runs first; only image and video holders have extra cleanup.
        super.onViewRecycled(holder)
        when (holder) {
            is ImageViewHolder -> {
                holder.recycle()
            }
            is VideoFragmentViewHolder -> {
                holder.recycle()
            }
        }
    }

    override fun onBindViewHolder(holder: BaseImageViewHolder, position: Int) {
        bindHolder(holder, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseImageViewHolder {
        return buildViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseImageViewHolder, position: Int, payloads: MutableList<Any>) {
        bindHolderWithPayloads(holder, position, payloads)
    }

    /**
     * 通过payload 更新图片状态
     */
    private fun notifyPayloadChanged(position: Int, payload: ProducerImageBasePayload) {
        // The guard drops -1 and positions left stale after the list shrank.
        if (position >= 0 && position < itemCount) {
            notifyItemChanged(position, payload)
        }
    }

    /**
     * 更新激活状态
     */
    private fun updateActiveStatus(previousPosition: Int, nowPosition: Int) {
        // Example 3→-1: row 3 gets the unselected payload, then every row gets it again through
        // the range notify.
        BLog.info("ProducerPreviewFragment", "updateActiveStatus: old=$previousPosition, new=$nowPosition, itemCount=${itemCount}")
        if (previousPosition >= 0 && previousPosition < itemCount) {
            notifyItemChanged(previousPosition, ProducerImageUnSelectedPayload())
        }
        if (nowPosition >= 0 && nowPosition < itemCount) {
            notifyItemChanged(nowPosition, ProducerImageSelectedPayload())
        } else if (nowPosition == -1) {
            notifyItemRangeChanged(0, itemCount, ProducerImageUnSelectedPayload())
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The play state follows the fragment, so visible media resumes and pauses with the
            // page.
            Lifecycle.Event.ON_RESUME -> {
                if (playPosition >= 0) {
                    notifyPayloadChanged(playPosition, ProducerPlayPayload(true))
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (playPosition >= 0) {
                    notifyPayloadChanged(playPosition, ProducerPlayPayload(false))
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> Unit
        }
    }

    private fun buildViewHolder(parent: ViewGroup, viewType: Int): BaseImageViewHolder {
        // The view types match getItemViewType. Holders get ::getItem or ::getCurrentList, so they
        // read the list current at call time, not at creation.
        return when (viewType) {
            1 -> GeneratingViewHolder(LayoutInflater.from(parent.context).inflate(2131558958, parent, false), columnCount, ::getCurrentList)
            2 -> ErrorImageViewHolder(LayoutInflater.from(parent.context).inflate(2131558959, parent, false))
            3 -> VideoFragmentViewHolder(VideoFragmentViewHolder.createContainer(parent.context), fragment, ::getItem)
            else -> ImageViewHolder(ImageViewHolder.createLayout(parent.context, isSingle),
                fragment, imageVM, ::getItem, ::preloadJobHandler)
        }
    }

    private fun bindHolder(holder: BaseImageViewHolder, position: Int) {
        // isSelected is set before bind so the holder can read it while binding.
        holder.isSelected = position == activePosition
        holder.bind(position)
    }

    private fun bindHolderWithPayloads(holder: BaseImageViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the base implementation falls through to the full
        // onBindViewHolder(holder, position).
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        holder.isSelected = position == activePosition
        holder.bindPayloads(position, payloads)
    }

    fun setActivePosition(newActivePosition: Int) {
        val oldActivePosition = activePosition
        // The field is updated before notifying, so the rebinds that follow compare against the
        // new value.
        this.activePosition = newActivePosition
        updateActiveStatus(oldActivePosition, newActivePosition)
    }

    /**
     * Its methods are empty hooks; subclasses override only the ones they need.
     */
    open class BaseImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val contentView = itemView
        var isSelected = false

        open fun bind(position: Int) {

        }

        open fun recycle() {

        }

        open fun bindPayloads(position: Int, payloads: List<Any>) {
        }
    }

    /**
     * An inner class, so the click reads the adapter's current sourceId, sourceName and
     * selectedId.
     */
    open inner class ErrorImageViewHolder(itemView: View) : BaseImageViewHolder(itemView) {
        override fun bind(position: Int) {
            super.bind(position)
            ViewUtils.setOnDebouncedClickListener(contentView) {
                // The position is read at click time, and a row no longer in the adapter
                // (NO_POSITION) is skipped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    ProducerImageService.retryImageItem(sourceId, getItem(currentPosition).imageId, sourceName, selectedId)
                }
            }
        }
    }
}
