package com.ralmedor.main

import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ProducerDownloadState
import com.mimenix.download.IDownloadStatusListener
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class AssetDownloadJobTest {

    @Test
    fun downloadingAnAssetSavesItIntoTheMediaFolder() {
        val image = ByteArray(2048) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/asset.jpg") { exchange ->
            exchange.sendResponseHeaders(200, image.size.toLong())
            exchange.responseBody.use { it.write(image) }
        }
        server.start()
        ShadowChoreographer.setPaused(true)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                startToBottomBar(activity)
                val url = "http://localhost:${server.address.port}/asset.jpg"
                var outcome: String? = null
                val listener = object : IDownloadStatusListener {
                    override fun onStart() = Unit
                    override fun onProgress(progress: Int) = Unit
                    override fun onError(errorMsg: String) { outcome = "error: $errorMsg" }
                    override fun onSuccess(path: String, extra: JSONObject) { outcome = "saved" }
                }
                val manager = KoinJavaComponent.getKoin().get<ProducerDownloadManager>()
                manager.downloadAsset(activity, url, url, "image", true, null, listener, "asset.jpg", null, url, "album")
                assertTrue(idleMainUntil { outcome != null })
                assertEquals("saved", outcome)
                assertTrue(idleMainUntil { manager.downloadStates.value[url] == ProducerDownloadState.DOWNLOADED })
            }
        } finally {
            server.stop(0)
        }
    }
}
