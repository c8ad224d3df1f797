/*
 * Extends the base local media adapter with an optional camera entry at position 0 of the grid.
 * When canSelect holds, the count, id, view type and bind calls are shifted by one so that base
 * positions line up behind the camera cell. View type 3 builds the camera holder, and a tap on it
 * calls params2.onJumpToCamera. The constructor arguments are kept in private fields for these
 * overrides, and the selection tint depends on whether the enterprise service is active.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.ui.local.BaseLocalMediaAdapter
import com.ss.android.ugc.aweme.utils.setDebounceClickListener

class LocalMediaAdapter(
    view: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    selector: MediaSelector<GalleryData>,
    params: GalleryParams,
    preview: (MediaData) -> Unit,
    materialPreview: (UIMaterialItem) -> Unit,
    cc4BPreview: ((MediaData) -> Unit),
) : BaseLocalMediaAdapter(
    view, lifecycleOwner, selector, params,
    preview, materialPreview, cc4BPreview
) {


    lateinit var params2: GalleryParams
    private lateinit var recyclerView2: RecyclerView
    private lateinit var previewCallback2: (MediaData) -> Unit
    private lateinit var lifecycleOwner2: LifecycleOwner
    private lateinit var mediaSelector: MediaSelector<GalleryData>
    private lateinit var materialPreviewCallback2: (UIMaterialItem) -> Unit
    private lateinit var cc4BPreviewCallback2: ((MediaData) -> Unit)


    /**
     * Stores the constructor arguments for the overrides below, then picks the tint: a dedicated
     * color when the enterprise service reports active, otherwise select_item_tint; a null service
     * counts as inactive.
     */
    init {
        recyclerView2 = view
        lifecycleOwner2 = lifecycleOwner
        this.mediaSelector = selector
        this.params2 = params
        previewCallback2 = preview
        materialPreviewCallback2 = materialPreview
        cc4BPreviewCallback2 = cc4BPreview


        tintColor = view.context.resources.getColor(
            if (enterpriseService?.isEnterpriseActive() == true) {
                R.color.color_1AB6C0
            } else {
                R.color.select_item_tint
            }
        )
    }

    override fun getItemCount(): Int {
        // With the camera entry shown, a base list of 5 items gives a count of 6.
        return super.itemCount + if (canSelect()) 1 else 0
    }

    /**
     * The camera entry appears only when clicks are enabled and the params ask for it; this one
     * check drives every index shift in this class.
     */
    override fun canSelect() =
        !params2.isClickDisabled && params2.isShowCameraEntry

    /**
     * With stable ids enabled, the camera cell gets its fixed id; other cells take the base id of
     * position minus one, so position 3 reads base position 2.
     */
    override fun getItemId(position: Int): Long {
        return if (GalleryFastConfig.enable.setupStableId && canSelect() && position == 0) {
            CAMERA_ITEM_ID
        } else {
            super.getItemId(if (canSelect() && position > 0) position - 1 else position)
        }
    }

    /**
     * Position 0 is the camera cell with view type 3; any other position asks the base for the
     * type of the item one slot earlier.
     */
    override fun getItemViewType(position: Int): Int {
        return if (canSelect()) {
            if (position == 0) {
                3
            } else {
                super.getItemViewType(position - 1)
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (canSelect()) {
            super.onBindViewHolder(holder, position - 1)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (canSelect()) {
            if (viewType == 3) {
                CameraViewHolder(
                    if (params2.cameraLayoutRes != 0) {
                        LayoutInflater.from(parent.context)
                            .inflate(params2.cameraLayoutRes, parent, false)
                    } else {
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_camera_list, parent, false)

                    }
                ).apply {
                    contentLayout?.setDebounceClickListener {
                        params2.onJumpToCamera.invoke()
                    }
                }
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        const val CAMERA_ITEM_ID = 2011082565L
        const val CAMERA_ITEM_COUNT = 8
    }
}
