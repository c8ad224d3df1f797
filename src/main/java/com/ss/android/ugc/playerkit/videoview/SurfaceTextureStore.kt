/*
 * Keeps a bounded pool of SurfaceTexture objects for reuse, each mapped to the elapsed-realtime
 * moment it was stored. tryStore adds a texture and schedules a delayed trim on the main looper.
 * getSurfaceTexture hands one back out and removes it from the pool. trimStore, run from
 * handleMessage, releases entries that have been stored longer than the valid time.
 */
package com.ss.android.ugc.playerkit.videoview

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.radar.SimRadar
import java.util.concurrent.ConcurrentHashMap

internal class SurfaceTextureStore : Handler.Callback {
    private fun curTime() = SystemClock.elapsedRealtime()
    private val storeMaxSize = PlayerSettingCenter.getSurfaceTextureStoreMaxSize()
    private val storeMaxValidTime = PlayerSettingCenter.getSurfaceTextureStoreValidTime()
    private val handler = Handler(Looper.getMainLooper(), this)
    private val textureStore = ConcurrentHashMap<SurfaceTexture, Long>()

    fun getSurfaceTexture(): SurfaceTexture? {
        // Takes whichever key the map iterates first, which is not necessarily the oldest;
        // removing it here stops a later trim from releasing a texture that has already been
        // handed out.
        return textureStore.keys.firstOrNull()?.also {
            textureStore.remove(it)
        }.also {
            SimRadar.keyScan("TextureView", "DTextureView: getSurfaceTexture: $it, store.size = ${textureStore.size}")
        }
    }

    fun trimStore() {
        val now = curTime()
        val size = textureStore.size
        val removeTextures = mutableMapOf<SurfaceTexture, Long>()
        textureStore.entries.forEach { entry ->
            if (now - entry.value > storeMaxValidTime) {
                removeTextures[entry.key] = entry.value
            }
        }
        removeTextures.forEach { texture ->
            if (textureStore.remove(texture.key) != null) {
                texture.key.release()
            }
        }
        SimRadar.keyScan("TextureView", "DTextureView: trimStore, store.size: $size -> ${textureStore.size}")
    }

    private fun tryTrimDelay(delay: Long) {
        // At most one trim is pending at a time. A texture stored while a trim waits is released
        // at that trim only if it has already expired by then.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, delay)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            0 -> safe {
                trimStore()
            }
        }
        return true
    }

    fun tryStore(surfaceTexture: SurfaceTexture?): Boolean {
        // A null texture or a full pool returns false and leaves the texture with the caller. True
        // means the pool now holds the texture and may release it later.
        if (surfaceTexture != null && textureStore.size < storeMaxSize) {
            val curTime = curTime()
            textureStore[surfaceTexture] = curTime
            //try trim store auto
            tryTrimDelay(storeMaxValidTime)
            SimRadar.keyScan("TextureView", "DTextureView: tryStoreOrRelease: $this Store, -> store.size = ${textureStore.size}")
            return true
        }
        SimRadar.keyScan("TextureView", "DTextureView: tryStoreOrRelease: $this -> Release, store.size = ${textureStore.size}")
        return false
    }
}
