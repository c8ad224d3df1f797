// Stand-in for the effect manager SDK's EffectManager (com.ss.android.ugc.effectmanager.EffectManager),
// which no registry serves: keeps its configuration, answers whether an effect's files are on disk and
// downloads an effect's archive over the configured network hook into the effect folder, unpacking it
// there. Looking effects up by id needs the effect platform's server, which the app does not have: that
// request fails with an error result.
package com.ss.android.ugc.effectmanager

import com.ss.android.ugc.effectmanager.common.EffectRequest
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.common.utils.FileUtils
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

open class EffectManager {
    var configuration: EffectConfiguration? = null
        private set

    private val executor = Executors.newSingleThreadExecutor()
    private val downloading = ConcurrentHashMap.newKeySet<String>()

    fun init(configuration: EffectConfiguration?): Boolean {
        if (configuration == null) return false
        this.configuration = configuration
        return true
    }

    fun isEffectDownloaded(effect: Effect?): Boolean {
        val path = effect?.unzipPath
        return !path.isNullOrEmpty() && File(path).exists()
    }

    fun isEffectDownloading(effect: Effect?): Boolean = effect != null && effect.effectId in downloading

    /** Downloads [effect]'s files unless they are on disk already; the listener hears on a worker thread. */
    fun fetchEffect(effect: Effect, listener: IFetchEffectListener?) {
        executor.execute {
            listener?.onStart(effect)
            try {
                download(effect)
                listener?.onSuccess(effect)
            } catch (e: Exception) {
                listener?.onFail(effect, ExceptionResult(e))
            }
        }
    }

    /** Downloads every effect of [effects] that is not on disk; fails on the first that cannot be had. */
    fun downloadEffectList(effects: List<Effect>, listener: IFetchEffectListListener?) {
        executor.execute {
            try {
                effects.forEach { download(it) }
                listener?.onSuccess(effects)
            } catch (e: Exception) {
                listener?.onFail(ExceptionResult(e))
            }
        }
    }

    fun fetchEffectList(
        effectIds: List<String>,
        download: Boolean,
        extra: Map<String, String>?,
        listener: IFetchEffectListListener?
    ) {
        executor.execute {
            listener?.onFail(ExceptionResult(-1, IOException("no effect platform service to look up effects $effectIds")))
        }
    }

    private fun download(effect: Effect) {
        if (isEffectDownloaded(effect)) return
        val config = configuration ?: throw IllegalStateException("EffectManager is not initialised")
        val netWorker = config.effectNetWorker ?: throw IllegalStateException("no network hook configured")
        val effectDir = config.effectDir ?: throw IllegalStateException("no effect folder configured")
        val id = effect.effectId.ifEmpty { effect.id }
        if (effect.unzipPath.isEmpty()) effect.unzipPath = File(effectDir, id).absolutePath
        if (effect.zipPath.isEmpty()) effect.zipPath = effect.unzipPath + ".zip"
        downloading.add(id)
        try {
            var lastError: Exception = IOException("effect $id has no download address")
            for (url in effect.fileUrl.urlList) {
                try {
                    val zip = File(effect.zipPath)
                    zip.parentFile?.mkdirs()
                    val input = netWorker.execute(EffectRequest("GET", url)) ?: throw IOException("no response from $url")
                    input.use { stream -> zip.outputStream().use { stream.copyTo(it) } }
                    FileUtils.removeDir(effect.unzipPath)
                    FileUtils.unZip(effect.zipPath, effect.unzipPath)
                    zip.delete()
                    return
                } catch (e: Exception) {
                    lastError = e
                }
            }
            throw lastError
        } finally {
            downloading.remove(id)
        }
    }
}
