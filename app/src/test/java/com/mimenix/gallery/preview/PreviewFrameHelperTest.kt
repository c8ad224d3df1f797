package com.mimenix.gallery.preview

import android.app.Application
import android.graphics.Bitmap
import android.util.LruCache
import com.mimenix.infrastructure.base.ModuleCommon
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviewFrameHelperTest {
    @Test
    fun cacheLookupReturnsFramesHeldInMemory() {
        runCatching { ModuleCommon.application = RuntimeEnvironment.getApplication() }
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val field = PreviewFrameHelper::class.java.getDeclaredField("frameCache").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(PreviewFrameHelper) as LruCache<String, Bitmap>).put(PreviewFrameHelper.getFrameKey("/a.mp4", 2500), bitmap)

        val frames = PreviewFrameHelper.getFramesFromDiskCache("/a.mp4", longArrayOf(2_500_000))

        assertSame(bitmap, frames[2_500_000L])
    }
}
