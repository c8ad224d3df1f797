package com.mimenix.gallery.ui.cloud

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.Utils
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.cloud.DownloadActionCallBackProxy
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.util.MaterialType
import com.mimenix.util.TransferStatus
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The grid of one cloud space's materials: each cell shows the cover, the selection index and the
 * download state; a click previews, the select icon adds (downloading first when needed) or removes.
 */
class CloudMaterialPageAdapter(
    private val context: Context,
    private val splitViewModel: GallerySplitViewModel,
    private val showPreviewLayout: Function4<Long, Int, GalleryData, List<GalleryData>, Unit>,
    val selector: MediaSelector<GalleryData>,
    private val params: GalleryParams,
) : RecyclerView.Adapter<CloudMaterialPageAdapter.BaseMaterialViewHolder>() {

    private val items = mutableListOf<CloudMaterialMediaData>()

    private var spaceName: String = ""

    private var onItemLongClick: ((View, GalleryData) -> Boolean)? = null

    val cloudService: GalleryInjectModule.CloudService?
        get() = GalleryInjectModule.cloudService

    fun setOnItemLongClick(listener: (View, GalleryData) -> Boolean) {
        onItemLongClick = listener
    }

    fun updateData(spaceName: String, list: List<CloudMaterialMediaData>) {
        this.spaceName = spaceName
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Redraws the cell of data, if this page shows it. */
    fun updateItem(data: GalleryData?) {
        val position = items.indexOfFirst { it == data }
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    fun reportItemClicked(data: CloudMaterialMediaData, action: String) {
        val args = JSONObject()
        args.put("action", action)
        args.put("enter_from", params.enterFrom)
        args.put("edit_type", params.editType)
        args.put("material_type", if (data.mediaData.materialType == MaterialType.PHOTO) "photo" else "video")
        args.put("source", "cloud_album")
        args.put("space_id", data.spaceId)
        args.put("space_name", spaceName)
        args.put("cloud_type", if (data.spaceId == 0L) "my_cloud" else "team_cloud")
        ReportManagerWrapper.onEvent("click_import_album_material", args)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMaterialViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_grid_view, parent, false)
        return BaseMaterialViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseMaterialViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    open inner class BaseMaterialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cloudService: GalleryInjectModule.CloudService?
            get() = this@CloudMaterialPageAdapter.cloudService

        val mediaSelector: MediaSelector<GalleryData>
            get() = selector

        val onActionSelected: (CloudMaterialMediaData, String) -> Unit = ReportItemClicked1(this@CloudMaterialPageAdapter)

        private val coverView: SimpleDraweeView = itemView.findViewById(R.id.enhance_element_bar)
        private val stateIcon: ImageView = itemView.findViewById(R.id.state_icon)
        private val durationView: TextView = itemView.findViewById(R.id.sceneNum)
        private val indexView: TextView = itemView.findViewById(R.id.index)
        private val downloadIcon: ImageView = itemView.findViewById(R.id.iv_enterprise_download)
        private val loadingLayout: View = itemView.findViewById(R.id.loading_layout)

        open fun bind(data: CloudMaterialMediaData, position: Int) {
            val material = data.mediaData
            if (material.coverDecryptKey.isNotEmpty()) {
                cloudService?.loadCoverImage(coverView, material.coverUrl, material.coverDecryptKey, 0f)
            } else {
                getImageLoader().load(material.coverUrl, coverView, R.drawable.ic_picture_placeholder)
            }
            if (material.materialType == MaterialType.VIDEO) {
                durationView.text = Utils.formatTimeCode(material.durationTimeInMs * 1000, true)
                durationView.visible()
            } else {
                durationView.gone()
            }
            cloudService?.let { data.transferStatus = it.getTransferStatus(data.spaceId, material) }
            when (data.transferStatus) {
                TransferStatus.START, TransferStatus.PROCESSING -> {
                    downloadIcon.gone()
                    loadingLayout.visible()
                }
                TransferStatus.SUCCESS -> {
                    downloadIcon.gone()
                    loadingLayout.gone()
                }
                else -> {
                    downloadIcon.visible()
                    loadingLayout.gone()
                }
            }
            val index = Ref.IntRef()
            index.element = selector.indexOf(data)
            if (index.element >= 0) {
                stateIcon.setImageResource(R.drawable.ic_select_enable)
                indexView.text = (index.element + 1).toString()
                indexView.visible()
            } else {
                stateIcon.setImageResource(R.drawable.ic_select_disable)
                indexView.invisible()
            }
            val onSelect = SelectInvokeAction(index, this, data, position)
            stateIcon.setOnClickListener { onSelect() }
            itemView.setOnClickListener(BindClickHandler(this, data, position))
            itemView.setOnLongClickListener { view -> onItemLongClick?.invoke(view, data) ?: false }
        }

        /** The data stands at index in the selection: a second tap takes it out. */
        fun selectWithIndex(data: CloudMaterialMediaData, position: Int, index: Int) {
            if (selector.getItem(index) == data) {
                selector.deselect(data, "cloud_album")
            }
            notifyItemRangeChanged(0, itemCount)
        }

        fun addMaterial(data: CloudMaterialMediaData, position: Int) {
            selector.select(data, "cloud_album")
            notifyItemChanged(position)
        }

        /** Starts the download and adds the material at once; it counts as started from then on. */
        fun downloadAndAdd(activity: Activity, data: CloudMaterialMediaData, position: Int) {
            cloudService?.startDownload(
                data.spaceId,
                data.mediaData,
                "album",
                activity,
                DownloadReplaceListener(data, this),
                object : DownloadActionCallBackProxy {}
            )
            data.transferStatus = TransferStatus.START
            addMaterial(data, position)
        }

        fun handleItemClick(data: CloudMaterialMediaData, position: Int) {
            if (params.isAllowMultiPreview) {
                ItemClickReplaceAction(this, data).invoke()
            } else if (!params.isPreviewDisabled) {
                showPreviewLayout.invoke(data.spaceId, position, data, items)
            }
        }
    }
}
