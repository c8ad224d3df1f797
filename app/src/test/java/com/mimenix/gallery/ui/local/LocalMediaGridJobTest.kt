package com.mimenix.gallery.ui.local

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MultiMediaSelector
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.LocalMediaAdapter
import com.ralmedor.main.startMainAndAgree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

// The gallery screen that hosts the grid (MainMediaFragment) stays out of the build, so after the start the
// grid is hosted here as BaseGridGallery hosts it: its LocalMediaAdapter in a four-column RecyclerView.
@RunWith(RobolectricTestRunner::class)
class LocalMediaGridJobTest {

    @Test
    fun theGridSelectsMediaFlagsAGifAndShowsAFileThatHasGoneAsDeleted() {
        startMainAndAgree()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val kept = File(activity.cacheDir, "grid_kept.gif").apply { writeBytes("GIF89a".toByteArray()) }
        val gone = File(activity.cacheDir, "grid_gone.png")
        val recycler = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 4); itemAnimator = null }
        activity.setContentView(recycler)
        val selector = MultiMediaSelector<GalleryData>()
        val adapter = LocalMediaAdapter(recycler, activity, selector, GalleryParams.Builder().build(), {}, {}, {})
        recycler.adapter = adapter
        val keptMedia = MediaData(path = kept.path)
        val goneMedia = MediaData(path = gone.path)
        adapter.update(listOf(keptMedia, goneMedia), true, null, false)
        assertTrue(idleUntil { recycler.findViewHolderForAdapterPosition(1) != null })

        val keptCell = recycler.findViewHolderForAdapterPosition(0) as BaseLocalMediaAdapter.LocalMediaViewHolder2
        val goneCell = recycler.findViewHolderForAdapterPosition(1) as BaseLocalMediaAdapter.LocalMediaViewHolder2
        // Each bind checks the file off the main thread and hands the result back to the cell.
        assertTrue(idleUntil { goneCell.ivThumbnail.getTag(PATH_TAG) == "not_exist" && keptCell.ivThumbnail.getTag(PATH_TAG) == kept.path })
        assertTrue(goneMedia.hasDeleted)
        assertEquals(View.GONE, goneCell.tvDuration.visibility)
        // The kept file is a GIF: its cell shows the GIF flag.
        assertTrue(idleUntil { keptCell.getTvGifFlag2().visibility == View.VISIBLE })
        // The attached cells are the ones a selection change reaches.
        assertEquals(setOf(keptMedia, goneMedia), adapter.selectionListeners)

        // A tap on the gone file only tells the user; a tap on the kept one selects it.
        val toasts = ShadowToast.shownToastCount()
        goneCell.itemView.performClick()
        idleUntil { true }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertTrue(selector.selected.isEmpty())
        // The tap first asks the params whether the media can be imported, then selects it.
        keptCell.itemView.performClick()
        assertTrue(idleUntil { selector.selected == listOf<GalleryData>(keptMedia) })
        assertTrue(idleUntil {
            (recycler.findViewHolderForAdapterPosition(0) as? BaseLocalMediaAdapter.LocalMediaViewHolder2)?.tvSelectIndex?.text.toString() == "1"
        })
    }

    // Frames run (the start pauses the frame timer) while the file checks run on their own thread.
    private fun idleUntil(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private companion object {
        // The view tag under which a cell keeps its media's path ("not_exist" once the file has gone).
        const val PATH_TAG = 2131953085
    }
}
