package cn.lorriren.utils.video

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoProcessorTest {

    @Test
    fun defaultFramesKeepTheSizeWithinTheWidthAndHeightLimits() {
        val path = "/sdcard/clip.mp4"
        for (ptsMs in longArrayOf(0L, 1000L)) {
            ShadowMediaMetadataRetriever.addFrame(
                DataSource.toDataSource(path), ptsMs, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
            )
        }
        VideoProcessor.getInstance().setDelegate(null)
        val sizes = mutableListOf<Pair<Int, Int>>()

        VideoProcessor.getInstance().getVideoFrames(path, intArrayOf(0, 1000), 200, 100, false, 2) { _, w, h, _ ->
            sizes.add(w to h)
            true
        }

        assertEquals(listOf(200 to 100, 200 to 100), sizes)
    }
}
