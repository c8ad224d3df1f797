/*
 * Feeds a RecyclerView pager with producer images and picks one of three holders for each item
 * from its status: a generating cell that can show a concurrency-limit hint, a Fresco image cell
 * with an optional low-res thumbnail, and an error cell that retries the item when clicked. The
 * owner supplies data through updateList, which replaces the list and the producer fields and then
 * rebinds every item. Later changes reach holders as partial-bind payloads sent by
 * setActivePosition and the limit helpers. The image holder stores a priority from payloads on its
 * view tag, and its next full bind uses that priority for the Fresco request.
 */
package com.bytedance.ralmedor

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ralmedor.service.ProducerImageService
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItemState
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.ralmedor.and.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.hide
import com.mimenix.infrastructure.extensions.show
import com.mimenix.log.BLog

class ImagePagerAdapter(
    private val fragment: com.bytedance.ralmedor.ProducerImageFragment,
    images: List<ProducerImageInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logTag = "ImagePagerAdapter"

    /**
     * The constructor list is copied into a mutable list owned by the adapter. updateList replaces
     * its contents in place, and every holder indexes it by adapter position.
     */
    private val images = images.toMutableList()

    /**
     * Written by setInPage and by ProducerImageInPagePayload when an image holder receives one.
     */
    private var inPage: Boolean = false

    /**
     * A value of -1 means no item is selected; it changes only through setActivePosition.
     */
    private var activePosition: Int = -1

    /**
     * updateList fills these producer fields, and the error holder reads them when its retry click
     * fires, so each click uses the values current at that moment.
     */
    var producerId: String = ""

    var producerName: String? = null

    var itemId: String? = null

    /**
     * Limit on generating items. updateList replaces the default of 4 with
     * producers.config.maxConcurrency, and generating holders compare their Loading count against
     * it.
     */
    var maxConcurrent: Int = 4

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Sends a selected payload to one position and unselected payloads to every other position,
     * using up to three notifications. For example, with itemCount 5 and position 2 it unselects
     * range 0..1, selects 2, and unselects range 3..4 (count 5-2-1 = 2). Position 0 or the last
     * index skips the empty range on that side.
     */
    private fun updateActiveStatus(position: Int) {
        BLog.i(
            "ProducerPreviewFragment",
            "notifyItemChanged updateActiveStatus:$position itemCount: $itemCount"
        )
        if (position == -1) {
            // 没有选中项，所有项取消选中
            notifyItemRangeChanged(0, itemCount, ProducerImageUnSelectedPayload())
            return
        }

        if (position > 0) {
            // 选中项之前（不含选中项）的所有项取消选中
            notifyItemRangeChanged(0, position, ProducerImageUnSelectedPayload())
        }

        // 选中项设为选中状态
        notifyItemChanged(position, ProducerImageSelectedPayload())

        if (position < itemCount - 1) {
            // 选中项之后（不含选中项）的所有项取消选中状态
            notifyItemRangeChanged(
                position + 1,
                itemCount - position - 1,
                ProducerImageUnSelectedPayload()
            )
        }
    }

    /**
     * Maps each status to the view type that createHolder reads: Loading gives 1 (generating),
     * Fail gives 2 (error), and Success or any other status gives 0 (image).
     */
    override fun getItemViewType(position: Int): Int {
        return when (images[position].status) {
            is ProducerImageItemState.Loading -> 1
            is ProducerImageItemState.Success -> 0
            is ProducerImageItemState.Fail -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as BaseImageViewHolder, position)
    }

    private fun bindHolder(holder: BaseImageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindHolderWithPayloads(holder as BaseImageViewHolder, position, payloads)
    }

    /**
     * An empty payload list goes to the base adapter, which forwards to the two-argument
     * onBindViewHolder for a full bind. Otherwise only the holder's payload handler runs, and the
     * rest of the holder stays as it is.
     */
    private fun bindHolderWithPayloads(
        holder: BaseImageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bindPayloads(position, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onHolderRecycled(holder as BaseImageViewHolder)
    }

    /**
     * Only image holders release anything here. Clearing the controller detaches the Fresco
     * request from the recycled view.
     */
    private fun onHolderRecycled(holder: BaseImageViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ImageViewHolder -> {
                holder.recycle()
            }
            else -> {}
        }
    }

    /**
     * Base for the three holders. Its bind, payload handling and recycle do nothing, so each
     * subclass overrides only what it reacts to.
     */
    open inner class BaseImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        open fun bind(position: Int) {
        }

        open fun bindPayloads(position: Int, payloads: MutableList<Any>) {
        }

        open fun recycle() {}
    }

    inner class GeneratingViewHolder(view: View) : BaseImageViewHolder(view) {

        private val countText: TextView = view.findViewById(R.id.max_generating_concurrent)

        private fun hideLoadingCount() {
            countText.hide()
        }

        private fun showLoadingCount() {
            countText.text = getString(
                R.string.max_generating_concurrent_hint,
                maxConcurrent
            )
            countText.show()
        }

        /**
         * Counts every Loading item in the whole list, not only this one. With maxConcurrent 4,
         * four loading items show the hint and three hide it, so all generating cells show the
         * same state.
         */
        override fun bind(position: Int) {
            super.bind(position)
            val runningCount = images.count {
                it.status == ProducerImageItemState.Loading
            }
            if (runningCount >= maxConcurrent) {
                showLoadingCount()
            } else {
                hideLoadingCount()
            }
        }

        /**
         * Show and hide payloads toggle the hint without recounting, and any other payload type is
         * ignored.
         */
        override fun bindPayloads(position: Int, payloads: MutableList<Any>) {
            super.bindPayloads(position, payloads)
            if (payloads.isEmpty()) {
                bind(position)
            } else {
                payloads.forEach {
                    when (it) {
                        is ProducerImageLimitShowPayload -> {
                            showLoadingCount()
                        }
                        is ProducerImageLimitHidePayload -> {
                            hideLoadingCount()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    inner class ImageViewHolder(view: View) : BaseImageViewHolder(view) {
        private val imageView: SimpleDraweeView = view.findViewById<SimpleDraweeView>(R.id.iv_producer)!!

        val loadingView: LottieAnimationView = view.findViewById(R.id.image_loading)

        override fun recycle() {
            imageView.controller = null
        }

        /**
         * Uses the priority last stored on the view tag by a request payload and falls back to LOW
         * when none was set. The listener keeps the Lottie spinner visible from submit until a
         * low-res, final or failed image arrives.
         */
        override fun bind(position: Int) {
            loadImageWithPriority(
                this,
                position,
                when (imageView.getTag(R.id.image_priority_tag_key)) {
                    Priority.HIGH -> {
                        Priority.HIGH
                    }
                    else -> {
                        Priority.LOW
                    }
                },
                object : BaseControllerListener<ImageInfo>() {
                    override fun onSubmit(id: String?, callerContext: Any?) {
                        super.onSubmit(id, callerContext)
                        loadingView.show()
                    }

                    override fun onIntermediateImageSet(
                        id: String?,
                        imageInfo: ImageInfo?
                    ) {
                        super.onIntermediateImageSet(id, imageInfo)
                        loadingView.hide()
                    }

                    override fun onFailure(
                        id: String?,
                        throwable: Throwable?
                    ) {
                        super.onFailure(id, throwable)
                        loadingView.hide()
                        BLog.i(
                            "ProducerPreviewFragment",
                            "bindViewHolder id: $id"
                        )
                        if (throwable != null) {
                            BLog.e(
                                "ProducerPreviewFragment",
                                "onFailure id: $id",
                                throwable
                            )
                        }
                    }

                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        loadingView.hide()
                    }
                })
        }

        /**
         * Priority payloads only update the tag, so a new priority takes effect on the next full
         * bind and does not change a request already running.
         */
        override fun bindPayloads(position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                bind(position)
            } else {
                BLog.d(
                    logTag,
                    "onBindViewHolder position: $position, payloads size: ${payloads.size}, first payload: ${payloads.last()}"
                )
                payloads.forEach {
                    when (it) {
                        is ProducerImageSelectedPayload, is ProducerImageUnSelectedPayload -> {
                        }
                        is ProducerImageInPagePayload -> {
                            inPage = it.inPage
                        }
                        is ProducerImageRequestLowPayload -> {
                            imageView.setTag(R.id.image_priority_tag_key, Priority.LOW)
                        }
                        is ProducerImageRequestHighPayload -> {
                            imageView.setTag(R.id.image_priority_tag_key, Priority.HIGH)
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        /**
         * Builds the Fresco request for the item's previewUrl. When thumbUrl is non-empty, it adds
         * a low-res request at the same priority that is shown first. Passing the view's current
         * controller as the old controller lets Fresco reuse it.
         */
        private fun loadImageWithPriority(
            holder: ImageViewHolder,
            position: Int,
            priority: Priority,
            listener: BaseControllerListener<ImageInfo>?
        ) {
            val sourceUri = FrescoUtils.toUri(images[position].previewUrl)
            val request = ImageRequestBuilder.newBuilderWithSource(sourceUri)
                .setRequestPriority(priority)
                .setRequestListener(object : BaseRequestListener() {
                    override fun onRequestSuccess(
                        imageRequest: ImageRequest,
                        requestId: String,
                        isPrefetch: Boolean
                    ) {
                        super.onRequestSuccess(imageRequest, requestId, isPrefetch)
                    }

                    override fun onProducerFinishWithFailure(
                        requestId: String,
                        producerName: String,
                        t: Throwable,
                        extraMap: Map<String, String>?
                    ) {
                        super.onProducerFinishWithFailure(requestId, producerName, t, extraMap)
                        BLog.i(
                            logTag,
                            "onProducerFinishWithFailure requestId: $requestId, producerName: $producerName"
                        )
                        if (t != null) {
                            BLog.e(
                                logTag,
                                "onProducerFinishWithFailure requestId: $requestId",
                                t
                            )
                        }
                    }
                })
                .build()

            val controllerBuilderTemp = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(holder.imageView.controller)

            if (listener != null)
                controllerBuilderTemp.setControllerListener(listener)

            val lowImageUri = images[position].thumbUrl

            if (lowImageUri.isNotNullOrEmpty()) {
                controllerBuilderTemp.setLowResImageRequest(
                    ImageRequestBuilder.newBuilderWithSource(
                        FrescoUtils.toUri(
                            lowImageUri
                        )
                    )
                        .setRequestPriority(priority)
                        .build()
                )
            }

            val controller = controllerBuilderTemp.build()
            // The hierarchy settings are reapplied on every bind: a 300 ms fade, a placeholder
            // while loading and a failure drawable, with both drawables stretched by FIT_XY.
            holder.imageView.hierarchy.setFadeDuration(300)
            holder.imageView.hierarchy.setPlaceholderImage(
                R.drawable.common_ui_ic_placeholder,
                ScalingUtils.ScaleType.FIT_XY
            )
            holder.imageView.hierarchy.setFailureImage(
                R.drawable.common_ui_ic_failed_placeholder,
                ScalingUtils.ScaleType.FIT_XY
            )
            holder.imageView.controller = controller
        }
    }

    open inner class ErrorImageViewHolder(view: View) : BaseImageViewHolder(view) {
        override fun bind(position: Int) {
            super.bind(position)
            with(ViewUtils) {
                // The click retries the image at the position captured during this bind.
                rootView.setOnDebouncedClickListener {
                    // A bare itemId inside a ViewHolder would resolve to the holder's own itemId,
                    // so the adapter's field is named explicitly. with(ViewUtils) brings the
                    // debounced click extension into scope.
                    ProducerImageService.retryImageItem(
                        producerId,
                        images[position].pictureId,
                        producerName,
                        this@ImagePagerAdapter.itemId
                    )
                }
            }
        }
    }

    /**
     * Stores the position before notifying, and -1 clears the selection on every item.
     */
    fun setActivePosition(position: Int) {
        this.activePosition = position
        updateActiveStatus(position)
    }


    /**
     * Targets only Loading items, which are the ones bound to generating holders, so the hide
     * payload reaches exactly the cells that can show the hint.
     */
    fun notifyLoadingItemsHidden() {
        images.forEachIndexed { index, producerImageInfo ->
            if (producerImageInfo.status == ProducerImageItemState.Loading) {
                notifyItemChanged(index, ProducerImageLimitHidePayload())
            }
        }
    }

    /**
     * Uses the same Loading-only targeting as notifyLoadingItemsHidden but sends a show payload.
     */
    fun notifyLimitShown(concurrentCount: Int) {
        images.forEachIndexed { index, producerImageInfo ->
            if (producerImageInfo.status == ProducerImageItemState.Loading) {
                notifyItemChanged(index, ProducerImageLimitShowPayload(concurrentCount))
            }
        }
    }

    /**
     * Replaces the list contents and the producer fields, then rebinds all items. position must be
     * a valid index into producers.items; an out-of-range value throws after the list has been
     * replaced but before notifyDataSetChanged runs.
     */
    fun updateList(images: List<ProducerImageInfo>, producers: ProducerImage, position: Int) {
        BLog.i(logTag, "updateList images size => ${images.size}")
        // addAll copies the elements into the owned list, so later changes to the caller's list
        // are not seen here.
        this.images.clear()
        this.images.addAll(images)
        this.producerId = producers.id
        this.producerName = producers.extra
        this.itemId = producers.items[position].imageExtra
        this.maxConcurrent = producers.config.maxConcurrency
        notifyDataSetChanged()
    }

    /**
     * Only records the flag and does not notify any item.
     */
    fun setInPage(isInPage: Boolean) {
        BLog.i(logTag, "updateSt isInPage:$isInPage itemCount: $itemCount")
        inPage = isInPage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    /**
     * Inflates the layout that matches getItemViewType, and type 0 or any unknown type falls back
     * to the image holder.
     */
    private fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseImageViewHolder = when (viewType) {
        1 -> {
            GeneratingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.generating_view_holder, parent, false)
            )
        }
        2 -> {
            ErrorImageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.error_image_view_holder, parent, false)
            )
        }
        0 -> {
            ImageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.image_view_holder, parent, false)
            )
        }
        else -> {
            ImageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.image_view_holder, parent, false)
            )
        }
    }

    companion object
}
