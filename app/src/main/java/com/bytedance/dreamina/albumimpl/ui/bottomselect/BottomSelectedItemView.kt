/*
 * Builds and binds one thumbnail cell of the bottom strip of selected media. createView inflates
 * the layout and caches the cover, delete button and duration views. bind relies on those lateinit
 * fields, so it must run after createView. It observes the VM's resource field and sends cover and
 * delete clicks back to the VM, and each new resource redraws both the cover and the
 * video-duration badge.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.bytedance.dreamina.albumimpl.util.TimeFormatter
import com.bytedance.dreamina.mvvm.item.CommonView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.ext.hide
import com.bytedance.dreamina.utils.ext.show
import com.facebook.drawee.view.SimpleDraweeView

class BottomSelectedItemView : CommonView<BottomSelectedMediaItemVM>() {

    private companion object {}

    /**
     * Holds the latest resource passed through setResource as Compose observable state, and is
     * null until the first one arrives.
     */
    private val resourceState =
        mutableStateOf<MediaResource?>(null)

    lateinit var tvVideoDuration: TextView
    lateinit var tvVideoDurationContainer: View
    lateinit var ivCover: SimpleDraweeView

    private lateinit var btnDelete: View

    /**
     * On API 28 (P) and later, this builds a weight-500 variant of a named family. Older versions
     * lack the overload that takes a weight, so they fall back to the system medium sans-serif.
     */
    private fun getMediumTypeface(): Typeface {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(Typeface.create("PingFang SC", Typeface.NORMAL), 500, false)
        } else {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    fun setResource(resource: MediaResource) {
        resourceState.value = resource
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        return inflater.inflate(R.layout.item_viewer_preview_list, group, false).apply {

            // The same loading drawable serves as both placeholder and failure image, so a cover
            // that fails to load looks the same as one still loading.
            ivCover = findViewById<SimpleDraweeView>(R.id.item_view_album_cover).apply {
                hierarchy.setPlaceholderImage(R.drawable.viewer_preview_loading_cover)
                hierarchy.setFailureImage(R.drawable.viewer_preview_loading_cover)
            }

            btnDelete = findViewById<View>(R.id.iv_item_delete)

            this@BottomSelectedItemView.tvVideoDuration = findViewById<TextView>(R.id.tvVideoDuration)
                .apply {
                    typeface = getMediumTypeface()
                }
            this@BottomSelectedItemView.tvVideoDurationContainer = findViewById<View>(R.id.tv_video_duration_container)
        }
    }

    override fun bind(vm: BottomSelectedMediaItemVM) {
        // Rebinds the cover each time the VM's resource field emits, not just once per bind call.
        observeField(vm.resourceField) { resource ->
            ivCover.bindResource(resource)
        }
        // with(ViewUtils) brings the debounced-click extension into scope, so rapid repeated taps
        // do not fire notifyClick or notifyDelete several times.
        with(ViewUtils) {
            ivCover.setOnDebouncedClickListener { vm.notifyClick() }
            btnDelete.setOnDebouncedClickListener { vm.notifyDelete() }
        }
    }

    private fun SimpleDraweeView.bindResource(resource: MediaResource) {
        AlbumMediaRepository.bindMediaCover(
            resource.coverPath,
            resource.mimeType,
            ivCover,
            lifecycleScope
        )
        // The badge appears only for videos whose source is not CHARACTER. A gallery video gets
        // its durationMs formatted as text, while a character video or any image hides the
        // container, so a badge from an earlier binding does not linger.
        if (resource.isVideo && resource.source != AlbumDataSource.CHARACTER) {
            tvVideoDurationContainer.show()
            tvVideoDuration.text = TimeFormatter.formatDuration(resource.durationMs)
        } else {
            tvVideoDurationContainer.hide()
        }
        setResource(resource)
    }
}
