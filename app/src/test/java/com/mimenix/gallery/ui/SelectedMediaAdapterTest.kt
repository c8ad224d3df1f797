package com.mimenix.gallery.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectedMediaAdapterTest {
    private class Picture : GalleryData(0) {
        override fun isValid() = true
    }

    /** A row with just the views that updateView reads. */
    private class Row(view: View) : BaseItemViewHolder(view) {
        override fun bind(data: GalleryData, thumbnailView: SimpleDraweeView) {}
    }

    private fun layOut(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, 500, 500)
    }

    @Test
    fun onlyTheHighlightedRowStaysEnlarged() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Fresco's native code can't load in this JVM: the drawee views run on Java memory.
        val pipeline = ImagePipelineConfig.newBuilder(activity.application).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
        pipeline.experiment().setNativeCodeDisabled(true)
        Fresco.initialize(activity.application, pipeline.build())
        val adapter = object : SelectedMediaAdapter<Picture>(preview = {}, deselect = {}) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder =
                Row(FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(100, 100)
                    addView(SimpleDraweeView(context).apply { id = R.id.mediaThumbnailIv })
                    addView(ImageView(context).apply { id = R.id.deselectedIv })
                    addView(TextView(context).apply { id = R.id.totalTimeTv })
                })
        }
        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // Without change animations a changed row is bound again in the same holder.
            itemAnimator = null
            this.adapter = adapter
        }
        activity.setContentView(recycler)
        adapter.setHighlightSelected(true)
        adapter.setHighlightPosition(0)
        adapter.updateData(listOf(Picture(), Picture()))
        layOut(recycler)
        val first = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1.1f, first.scaleX)

        adapter.setHighlightPosition(1)
        adapter.notifyItemRangeChanged(0, 2)
        layOut(recycler)

        assertEquals(1f, first.scaleX)
        assertEquals(1.1f, recycler.findViewHolderForAdapterPosition(1)!!.itemView.scaleX)
    }
}
