package com.ralmedor.main

import android.Manifest
import android.widget.TextView
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.ui.DreaminaAlbumActivity
import com.bytedance.dreamina.albumimpl.ui.main.DreaminaAlbumFragment
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenAssetLynxJobTest {

    @Test
    fun openAssetFromALynxPageOpensTheAlbumOnTheAssets() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        val started = callFromLynxPage("pippit.openAsset", JavaOnlyMap())
        assertEquals(DreaminaAlbumActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(DreaminaAlbumActivity::class.java, started).setup().get()
        val album = screen.supportFragmentManager.findFragmentById(R.id.album_fragment_container)
        assertTrue(album is DreaminaAlbumFragment && album.view?.isShown == true)
        // Its one tab is the asset library's.
        val tabs = (album as DreaminaAlbumFragment).tabLayout
        assertTrue(idleMainUntil { tabs.tabCount == 1 })
        val title = tabs.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_text)?.text
        assertEquals(screen.getString(R.string.msg_library), title.toString())
    }
}
