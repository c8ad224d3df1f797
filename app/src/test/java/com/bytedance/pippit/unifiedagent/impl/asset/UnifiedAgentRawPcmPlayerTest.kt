package com.bytedance.pippit.unifiedagent.impl.asset

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnifiedAgentRawPcmPlayerTest {
    @Test
    fun durationFollowsTheSampleRateAndChannelsOfTheFormatConfig() {
        // One second of 16-bit stereo at 44100 Hz.
        val pcm = ByteArray(44_100 * 2 * 2)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/a.pcm") { exchange ->
            exchange.sendResponseHeaders(200, pcm.size.toLong())
            exchange.responseBody.use { it.write(pcm) }
        }
        server.start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            // A pcm part with no rate or channels in its metadata: the config's 44100 Hz stereo defaults.
            val config = UnifiedAgentRawPcmConfig.describePcmFormat(JSONObject("""{"audio":{"metadata":{"format":"pcm"}}}"""), null)
            val prepared = AtomicLong(-1)
            val failure = AtomicReference<Throwable?>()
            val player = UnifiedAgentRawPcmPlayer(scope, { prepared.set(it) }, { _, _ -> }, { failure.set(it) })

            player.prepare("http://127.0.0.1:${server.address.port}/a.pcm", config)
            val deadline = System.currentTimeMillis() + 20_000
            while (prepared.get() < 0 && failure.get() == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
            player.stop()

            assertNull(failure.get())
            assertEquals(1000L, prepared.get())
        } finally {
            scope.cancel()
            server.stop(0)
        }
    }
}
