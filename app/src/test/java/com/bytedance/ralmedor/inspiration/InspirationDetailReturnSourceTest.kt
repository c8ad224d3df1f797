package com.bytedance.ralmedor.inspiration

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InspirationDetailReturnSourceTest {
    @Test
    fun registeringAPendingKeyAgainKeepsTheOldestSource() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val cover = View(context).also { list.addView(it) }
        val keys = listOf("k1", "k2", "k3", "k4")
        keys.forEach { InspirationDetailReturnSource.registerCover(it, cover, null) }

        InspirationDetailReturnSource.registerCover("k3", cover, null)

        assertNotNull(InspirationDetailReturnSource.findSource("k1"))
        keys.forEach { InspirationDetailReturnSource.takeSource(it) }
    }
}
