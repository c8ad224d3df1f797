/*
 * Shows a selected product as a cover thumbnail with a delete button, reusing the album's
 * bottom-selected item layout. createView inflates the layout and caches the cover and delete
 * views, so it must run before bind. bind then loads the cover and routes a delete tap back to the
 * view model.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.bytedance.dreamina.mvvm.item.CommonView
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.facebook.drawee.view.SimpleDraweeView

class BottomSelectedProductItemView : CommonView<BottomSelectedProductItemVM>() {
    private lateinit var cover: SimpleDraweeView
    private lateinit var delete: View

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = inflater.inflate(R.layout.album_bottom_selected_item, container, false)
        cover = root.findViewById<SimpleDraweeView>(R.id.iv_cover).apply {
            hierarchy.setPlaceholderImage(R.drawable.bg_default_image)
            hierarchy.setFailureImage(R.drawable.bg_default_image)
        }
        // The layout's index badge is hidden for products.
        root.findViewById<View>(R.id.selectedIndex).visibility = View.GONE
        delete = root.findViewById(R.id.iv_item_delete)
        return root
    }

    override fun bind(vm: BottomSelectedProductItemVM) {
        // A blank cover URL clears the image instead of loading, so a reused view does not keep
        // the cover from an earlier binding.
        if (vm.product.coverUrl.isBlank()) {
            cover.setImageURI(null as Uri?)
        } else {
            AlbumMediaRepository.displayImage(vm.product.coverUrl, "image/*", cover, lifecycleScope)
        }
        cover.contentDescription = vm.product.name
        delete.setOnDebouncedClickListener {
            vm.notifyDelete()
        }
    }
}
