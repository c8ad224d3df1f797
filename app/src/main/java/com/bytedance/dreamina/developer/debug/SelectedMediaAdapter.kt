/*
 * Shows a list of selected media in a RecyclerView, one row per MediaResource, with the media's
 * file as the image and a marker on rows that are videos. onCreateViewHolder inflates the row
 * layout, and ViewHolder finds its two child views once. onBindViewHolder then fills those views
 * for each position. getItemCount reports the size of the list given to the constructor.
 */
package com.bytedance.dreamina.developer.debug

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.developer.R
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.facebook.drawee.view.SimpleDraweeView

class SelectedMediaAdapter(
    private var mediaList: List<MediaResource>
) : RecyclerView.Adapter<SelectedMediaAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



        public final fun getImageView(): SimpleDraweeView {

            return this.imageView;
        }


        public final fun getVideoIcon(): ImageView {

            return this.videoIcon;
        }

        private var imageView: SimpleDraweeView
        private var videoIcon: ImageView
        /**
         * Both views are looked up once, when the holder is created, so binding a recycled row
         * does not search the view tree again.
         */
        init {
            this.imageView = itemView.findViewById<SimpleDraweeView>(R.id.media_image_view);
            this.videoIcon = itemView.findViewById<ImageView>(R.id.video_icon);
        }
    }

    override fun getItemCount(): Int {
        return this.mediaList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val  itemView: View = LayoutInflater.from(parent.context)
            .inflate(com.bytedance.dreamina.developer.R.layout.activity_debug_selected_medialist_item, parent, false)
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: MediaResource = this.mediaList.get(position)
        // The item's path is wrapped as a file and turned into a file Uri, which the drawee view
        // loads.
        holder.getImageView().setImageURI(Uri.fromFile(PolarisFileWrapper(item.path)))
        // Both branches set the visibility because holders are reused: a row that once showed a
        // video would otherwise keep its icon after being rebound to an image.
        if (item.isVideo) {
            holder.getVideoIcon().setVisibility(View.VISIBLE)
        } else {
            holder.getVideoIcon().setVisibility(View.GONE)
        }
    }
}
