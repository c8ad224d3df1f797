/*
 * Downloads one or more sources in parallel and returns one result per source, in the order they
 * were added. The Builder collects the sources, and execute hands the Builder to a new downloader
 * and runs downloadInternal. downloadInternal rejects an empty source list, then waits for storage
 * permission. After that, each source is downloaded on its own, with an optional timeout. The file
 * may then be passed through a processor and copied into the media store. A failure inside one
 * source becomes a Failure result for that source alone. The callback receives every result once
 * all sources have finished.
 */
package com.bytedance.dreamina.utils.download

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.bytedance.dreamina.utils.coroutine.resumeIfActive
import com.bytedance.dreamina.utils.download.core.DownloadCallback
import com.bytedance.dreamina.utils.download.core.DownloadException
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadProcessor
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.dreamina.utils.file.MediaUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Fail
import com.mimenix.log.BLog
import java.io.File
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DreaminaDownloader(
  private val builder: Builder,
) {
  class Builder {
    /**
     * Results come back in this list's order, because map and awaitAll keep the order of their
     * inputs.
     */
    val sources = ArrayList<DownloadSource>()

    // ms
    var timeout: Long = 0L
      private set
    var processor: DownloadProcessor? = null
      private set
    var callback: DownloadCallback? = null
      private set

    fun addSource(source: DownloadSource): Builder {
      sources.add(source)
      return this
    }

    suspend fun execute(
      activity: Activity,
    ): List<DownloadResult> {
      return DreaminaDownloader(this).downloadInternal(activity)
    }
  }

  suspend fun checkPermission(
    activity: Activity,
  ): Boolean = withContext(Dispatchers.IO) {
    // Turns the callback-based permission request into a suspend call that resumes with the
    // granted flag.
    suspendCancellableCoroutine { cancellableContinuation ->
      activity.requestStoragePermission(scene = "dreamina") { granted ->
        cancellableContinuation.resumeIfActive(Result.success(granted))
      }
    }
  }

  suspend fun downloadInternal(
    activity: Activity,
  ): List<DownloadResult> {
    // An empty list (code 0) or denied permission (code 1) is thrown out of execute. Errors inside
    // a single source are returned as Failure results instead.
    if (builder.sources.isEmpty()) {
      throw DownloadException(0)
    }
    // Every result shares this start time, so a result's duration also covers the permission wait.
    val startTime = System.currentTimeMillis()
    val context = activity.applicationContext
    if (!checkPermission(activity)) {
      BLog.e(TAG, "[downloadInternal] permission denied")
      throw DownloadException(1)
    }
    return builder.sources.map { source ->
      GlobalScope.async {
        try {
          val dir = PolarisFileWrapper(source.dir)
          if (!dir.exists()) {
            dir.mkdirs()
          }
          // download throws code 2 for a blank url, code 4 for a null result, and a timeout
          // exception when the time limit runs out. Code 3 below covers a Fail result.
          val result = download(source)
          if (result is Fail) {
            BLog.e(TAG, "[downloadInternal] download failed: $result")
            throw DownloadException(3)
          }
          val file = process(context, source)
          val filePath = file.absolutePath
          // Without album sync, path is the local file and uri stays null.
          var albumPath = filePath
          var albumUri: Uri? = null
          if (source.shouldSyncAlbum()) {
            val pair = save(context, source, file)
            albumPath = pair.first
            albumUri = pair.second
          }
          DownloadResult.Success(
            source = source,
            startTime = startTime,
            endTime = System.currentTimeMillis(),
            path = albumPath,
            uri = albumUri
          )
        } catch (throwable: Throwable) {
          // Any throwable, including a timeout, is caught here. This keeps one failing source from
          // cancelling the others.
          DownloadResult.Failure(
            source = source,
            startTime = startTime,
            endTime = System.currentTimeMillis(),
            throwable = throwable
          )
        }
      }
    }.awaitAll().also { results ->
      builder.callback?.run {
        // Runs once per result, in source order, and only after every download has finished.
        results.forEach {
          onDownloadResult(
            context = context,
            result = it
          )
        }
      }
    }
  }

  suspend fun download(
    source: DownloadSource,
  ): com.mimenix.core.utils.DownloadResult {
    if (source.url.trim().isEmpty()) {
      throw DownloadException(2)
    }
    // No limit when no timeout is set
    val timeout = if (builder.timeout <= 0) {
      Duration.INFINITE
    } else {
      builder.timeout.toDuration(DurationUnit.MILLISECONDS)
    }
    return withTimeout(timeout) {
      Downloader.downloadWithResult(
        url = source.url,
        savePath = source.dir,
        fileName = source.fileName,
        businessType = "dreamina",
        md5 = null
      )
    } ?: throw DownloadException(4)
  }

  suspend fun process(
    context: Context,
    source: DownloadSource,
  ): File {
    val rawFile: File = PolarisFileWrapper(source.dir, source.fileName)
    // With no processor, the raw downloaded file is returned unchanged.
    val processor = builder.processor ?: return rawFile
    val newFileOrNull = processor.process(
      context = context,
      source = source,
      result = rawFile.absolutePath
    )?.let { newFilePath ->
      PolarisFileWrapper(newFilePath)
    }?.apply {
      // A returned path that is missing or is a directory fails with code 5. A null path keeps the
      // raw file.
      if (!(this.exists() && this.isFile)) {
        throw DownloadException(5)
      }
    }
    return newFileOrNull ?: rawFile
  }

  suspend fun save(
    context: Context,
    source: DownloadSource,
    file: File,
  ): Pair<String?, Uri?> = suspendCancellableCoroutine { cont ->
    MediaUtils.saveIntoMediaDir(
      context,
      source.type == DownloadFileType.IMAGE,
      file
    ) { success, _, savePath, mediaUri ->
      if (success) {
        // The file is saved as an image only when the type is IMAGE. Every other type is saved as
        // non-image media.
        cont.resumeIfActive(Result.success(Pair(savePath, mediaUri)))
      } else {
        cont.resumeIfActive(Result.failure(DownloadException(6)))
      }
    }
  }
  companion object {
    private const val TAG = "DreaminaDownloader"
  }
}
