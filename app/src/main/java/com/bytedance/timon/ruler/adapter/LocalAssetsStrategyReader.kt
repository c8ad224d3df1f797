/*
 * Loads a JSON configuration from app assets once and caches the parsed object.
 */
package com.bytedance.timon.ruler.adapter

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean

object LocalAssetsStrategyReader {

    private var config: JsonObject? = null

    private val configLoaded = AtomicBoolean(false)

    fun loadConfig(context: Context, configFileName: String): JsonObject? {
        // The flag is set before reading, so a failed open or parse leaves config null for good
        // and is never retried. Later calls return the cached value whatever file name they pass.
        if (!configLoaded.get()) {
            configLoaded.set(true)
            System.nanoTime()
            try {
                val assetManager = context.assets
                // use closes the reader even when reading throws.
                val lines =
                    BufferedReader(InputStreamReader(assetManager.open(configFileName))).use { it.readText() }
                config = Gson().fromJson(lines, JsonObject::class.java)
            } catch (ignore: Throwable) {
            }
        }
        return config
    }

}
