/*
 * Exposes a running gallery's selection state to callers. That state covers the selected items,
 * their total duration and the preview material. It also gives access to the bottom and preview
 * views and the bottom RecyclerView, and has setters for the max count, the selection and category
 * enablement.
 */
package com.mimenix.gallery.export

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.main.MediaGalleryViewModel

interface IGalleryController {


    fun addVariableMaxCountEnable()

    /**
     * Held as a Long, so long combined selections do not overflow an Int.
     */
    val selectedDuration: Long

    val mediaViewModel: MediaGalleryViewModel?

    fun updateMaxCount(maxCount: Int)

    fun updateSelectedData(selectedMediaDataList: List<GalleryData>)

    fun seCategoryEnable(category: CategoryLayout.Category, enable: Boolean)

    val selectedData: List<GalleryData>

    val bottomView: View

    val previewBottomView: View

    val bottomRecycleView: RecyclerView

    val previewMaterial: MediaData?
}
