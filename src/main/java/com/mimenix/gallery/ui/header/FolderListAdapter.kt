/*
 * Feeds a RecyclerView with folder rows from its own list and reports taps through
 * onFolderSelected. updateFolders replaces that list, createFolderViewHolder picks one of two row
 * layouts, and bindFolderViewHolder fills each row's title, count, icon, cover and selection
 * styling. When the LV1550 setting is on with group at least 1, binding highlights the row whose
 * display name matches the repository's current folder tag, and a click moves that highlight
 * through selectedHolder. Styling also depends on GalleryParams, read from the optional view model
 * on every access.
 */
package com.mimenix.gallery.ui.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toPx
import com.mimenix.core.image.getImageLoader
import com.mimenix.gallery.R
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils.applyEnterFrom
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils.bindMediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.local.LocalMediaRepositoryV2
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.state.pressed.PressedStateConstraintLayout
import com.mimenix.ve.utils.TextViewUtils
import com.mimenix.ui.R as UICommonR

class FolderListAdapter(
    private val galleryViewModel: MediaGalleryViewModel?,
    private val onFolderSelected: (Int, FolderInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in bind and getItemCount, and changed only by updateFolders.
     */
    private val folders: MutableList<FolderInfo> = mutableListOf()
    /**
     * Row that now shows the badge and selected background, so a later click can reset it.
     */
    private var selectedHolder: FolderViewHolder? = null

    /**
     * Null when no view model was given, and every styling step guarded by galleryParams?. is then
     * skipped.
     */
    private val galleryParams: GalleryParams?
        get() = galleryViewModel?.params

    override fun getItemCount(): Int = folders.size

    fun updateFolders(folders: List<FolderInfo>) {

        // With paged config on, redraw is skipped when the new list matches the current one
        // element by element, using FolderInfo equality; for example, the same two folders with
        // unchanged counts cause no notify.
        val shouldNotify = if (GalleryPagedConfig.config.enabled) {
            folders != this.folders
        } else {
            true
        }
        // The elements are copied into the adapter's own list, so the caller's list object is not
        // kept.
        this.folders.clear()
        this.folders.addAll(folders)
        GalleryLog.i("FolderListAdapter#update", folders.toString())

        if (shouldNotify) {
            notifyDataSetChanged()
        }
    }

    private fun fadeTextView(view: TextView) {
        TextViewUtils.setFadeEdge(view, 7566195, 8.toPx().toInt(), TextViewUtils.FadeDirection.RIGHT)
    }

    private fun postFade(view: TextView) {
        if (!GalleryOptimizeLV1550Setting.isEnabled ||
            (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group < 1
        ) {
            return
        }


        // Posted so the fade runs after the current bind returns, when the new text is already
        // set.
        view.post { fadeTextView(view) }
    }

    private fun onFolderClick(
        holder: FolderViewHolder,
        position: Int,
        folder: FolderInfo,
        view: View
    ) {

        // Clearing the old holder before marking the new one means tapping the selected row again
        // leaves it highlighted.
        if (GalleryOptimizeLV1550Setting.isEnabled &&
            (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1
        ) {
            this.selectedHolder?.let { selectedFolderViewHolder ->
                selectedFolderViewHolder.badge?.invisible()
                galleryParams?.unselectedFolderBgColor?.let {
                    selectedFolderViewHolder.itemView.setBackgroundColor(it)
                }
            }
            holder.badge?.visible()
            galleryParams?.selectedFolderBgColor?.let { holder.itemView.setBackgroundColor(it) }
            this.selectedHolder = holder
        }

        // The position passed is the one captured when this row was last bound.
        onFolderSelected(position, folder)
        holder.dotView.gone()

        // A full redraw makes every row recheck its divider against curFolderInfo, after the
        // callback above has run.
        if (galleryParams?.showSelectedFolderIndicator == true) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createFolderViewHolder is the only source of holders and ignores
        // viewType.
        bindFolderViewHolder(holder as FolderViewHolder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        createFolderViewHolder(parent, viewType)

    fun bindFolderViewHolder(
        holder: FolderViewHolder,
        position: Int
    ) {

        // Holders are recycled, so the row is first reset to unselected; otherwise it could keep
        // another folder's badge and background.
        if (GalleryOptimizeLV1550Setting.isEnabled &&
            (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1
        ) {
            holder.badge?.invisible()
            galleryParams?.unselectedFolderBgColor?.let { holder.itemView.setBackgroundColor(it) }
        }

        val folder = folders[position]

        if (GalleryOptimizeLV1550Setting.isEnabled &&
            (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1
        ) {
            // Matched by displayName against the current folder's tag; the matched holder becomes
            // selectedHolder.
            if (folder.displayName == LocalMediaRepositoryV2.getCurrentFolder().getTag()) {
                holder.badge?.visible()
                galleryParams?.selectedFolderBgColor?.let { holder.itemView.setBackgroundColor(it) }
                this.selectedHolder = holder
            }
        }

        holder.title.text = folder.displayName
        holder.dotView.gone()

        if (galleryParams?.useWhiteTextStyle == true) {
            holder.title.setTextColor(
                holder.itemView.context.resources.getColor(
                    UICommonR.color.text_white_default
                )
            )

            holder.countView.setTextColor(
                holder.itemView.context.resources.getColor(
                    UICommonR.color.text_white_weak
                )
            )

            // Both row layouts must have a PressedStateConstraintLayout root, or this cast throws.
            val foo = (holder.itemView as PressedStateConstraintLayout)
            foo.mType = "list"
        }


        if (galleryParams?.showSelectedFolderIndicator == true) {


            // Only the row whose name equals the view model's current folder name shows the
            // divider; when the flag is off, the divider is left untouched.
            if (folder.name == galleryViewModel?.curFolderInfo?.value?.name) {
                holder.divider?.visible()
            } else {
                holder.divider?.gone()
            }
        }


        if (folder.type == FolderType.XINGTU) {
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gallery_ic_xingtu_logo, 0, 0, 0)
        } else {
            // Cleared explicitly so a recycled row does not keep the logo.
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        holder.countView.text = folder.count.toString()
        val firstMedia = folder.firstMedia
        // A cover loads only when the count is nonzero and there is a first media; a count of 0
        // takes the placeholder branch even when firstMedia is set.
        if (folder.count != 0 && firstMedia != null) {
            holder.image.setBackgroundResource(0)

            if (GalleryCommonConfig.getInstance().enableNewLoad) {
                holder.image.bindMediaData(
                    TAG, firstMedia,
                    action = {
                        applyEnterFrom("folder_list_adapter")
                    }
                )
            } else {
                getImageLoader().load(
                    firstMedia.path,
                    holder.image
                )
            }
        } else {
            // Fills the image with a fixed background colour and clears its image, so a recycled
            // row shows no earlier cover.
            holder.image.setBackgroundColor(Int.MIN_VALUE)
            holder.image.setImageResource(0)
        }

        // Rebuilt on each bind so the listener captures this folder and position.
        holder.itemView.setOnClickListener {
            onFolderClick(holder, position, folder, it)
        }

        postFade(holder.title)
    }

    fun createFolderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FolderViewHolder {
        // The layout choice uses the same setting check as the title colour and badge logic, and
        // the badge view is only expected in the first layout.
        val layoutId = if (GalleryOptimizeLV1550Setting.isEnabled &&
            (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1
        ) {
            R.layout.gallery_item_folder1
        } else {
            R.layout.gallery_item_folder
        }
        val view = LayoutInflater.from(parent.context).inflate(
            layoutId,
            parent, false
        )
        return FolderViewHolder(view)
    }

    companion object {

        /**
         * Passed as the tag to bindMediaData when covers load through the new path.
         */
        private const val TAG = "FolderListAdapter"
    }
}
