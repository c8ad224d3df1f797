/*
 * Looks up one folder row's views once, when the holder is built, so the adapter can fill them on
 * each bind without searching again. The title gets a fixed partly transparent white text colour
 * only when the LV1550 setting is enabled and its group is at least 1.
 */
package com.mimenix.gallery.ui.header

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.R
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting

class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: SimpleDraweeView = itemView.findViewById(R.id.iv_sort_item_image)
    val title: TextView = itemView.findViewById<TextView>(R.id.tv_sort_item_name).apply {
        if (GalleryOptimizeLV1550Setting.isEnabled &&
            (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1
        ) {
            setTextColor(Color.parseColor("#CCFFFFFF"))
        }
    }
    val countView: TextView = itemView.findViewById(R.id.tv_sort_item_count)
    val dotView: View = itemView.findViewById(R.id.tv_sort_item_dot)
    /**
     * Nullable because findViewById returns null when the inflated layout lacks this id, and the
     * adapter inflates one of two layouts.
     */
    val divider: View? = itemView.findViewById(R.id.folder_view_holder_divider)
    val badge: ImageView? = itemView.findViewById(R.id.gallery_item_folder1_iv_badge)

}
