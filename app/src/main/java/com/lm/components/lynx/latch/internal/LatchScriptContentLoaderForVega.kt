/*
 * Loads the Latch init or prefetch script for a page URL and hands its text to a callback. When
 * the page URL's query names a remote script for the matching input kind, the script is fetched
 * from that URL and reported as CDN. Otherwise the channel and bundle query parameters locate a
 * local file, with an asset fallback when with_asset=1, and the result is reported as OFFLINE.
 * Parse and local lookup errors are thrown to the caller, while a remote failure still reaches the
 * callback with empty content.
 */
package com.lm.components.lynx.latch.internal

import android.content.Context
import android.net.Uri
import com.bytedance.android.latch.LatchOptions
import com.bytedance.geckox.utils.ResLoadUtils
import com.bytedance.ies.bullet.kit.resourceloader.ResourceLoader
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog

class LatchScriptContentLoaderForVega : LatchOptions.ScriptContentLoader {

  override fun loadScript(
    context: Context,
    input: LatchOptions.ScriptContentLoader.Input,
    callback: (content: String, source: LatchOptions.ScriptContentLoader.Source) -> Unit
  ) {
    val uri =
      try {
        Uri.parse(input.pageUrl)
      } catch (e: Throwable) {
        throw IllegalStateException("malformed url: ${input.pageUrl}", e)
      }
    val fetchInitJSFromRemote = input is LatchOptions.ScriptContentLoader.Input.Init
    val fetchPrefetchJSFromRemote = input is LatchOptions.ScriptContentLoader.Input.Prefetch
    // Only Init and Prefetch inputs can pick a remote URL: with latch_init_js_url=X in the page
    // URL, an Init input fetches X, while a Prefetch input on the same page ignores it and falls
    // through to the local lookup.
    val remoteURL =
      when {
        fetchInitJSFromRemote -> uri.getQueryParameter("latch_init_js_url")
        fetchPrefetchJSFromRemote -> uri.getQueryParameter("latch_prefetch_url")
        else -> null
      }
    // The remote branch returns at once, so channel and bundle are not required when a remote URL
    // is present.
    if (remoteURL != null) {
      requireFileContentFromRemote(remoteURL, callback)
      return
    }
    // error throws IllegalStateException, so a missing parameter fails the call instead of
    // reaching the callback.
    val channel = uri.getQueryParameter("channel") ?: error("missing channel in pageUrl: ${input.pageUrl}")
    val bundle = uri.getQueryParameter("bundle") ?: error("missing bundle in pageUrl: ${input.pageUrl}")
    // Any input kind other than Init or Prefetch throws here, and only after the channel and
    // bundle checks have passed.
    val fileBareName =
      when {
        fetchInitJSFromRemote -> "latch.init.js"
        input is LatchOptions.ScriptContentLoader.Input.Prefetch -> buildPrefetchPath(bundle)
        else -> throw NoWhenBranchMatchedException()
      }

    // The local file is tried first; any failure falls back to the bundled assets only when the
    // page URL has with_asset=1, otherwise the original exception is rethrown.
    val contentFromFile: String =
      try {
        readLocalFileContent(channel, fileBareName)
      } catch (ignore: Throwable) {
        if (uri.getQueryParameter("with_asset") == "1") {
          readAssetContent(context, channel, fileBareName)
        } else {
          throw ignore
        }
      }
    callback(contentFromFile, LatchOptions.ScriptContentLoader.Source.OFFLINE)
  }

  /**
   * Places prefetch.js beside the bundle: "a/b/main.js" gives "a/b/prefetch.js", and a bundle with
   * no slash, such as "main.js", gives plain "prefetch.js".
   */
  private fun buildPrefetchPath(bundle: String): String {
    if (!bundle.contains('/')) {
      return "prefetch.js"
    }
    return bundle.substringBeforeLast('/') + "/prefetch.js"
  }

  private fun readAssetContent(context: Context, channel: String, fileBareName: String): String {
    // For channel "ch" and file "a/prefetch.js", the path "ch/a/prefetch.js" yields the directory
    // "ch.a" and the name "prefetch.js", so the asset opened is "offline/ch.a/prefetch.js".
    val assetFilePath = "$channel/$fileBareName"
    // Directory segments are joined with '.' inside the "offline" asset folder
    val assetDir = assetFilePath.substringBeforeLast('/').split('/').joinToString(".")
    val assetFileName = assetFilePath.substringAfterLast("/")
    val assetPath = "offline/$assetDir/$assetFileName"
    return context.assets.open(assetPath).bufferedReader(charset = Charsets.UTF_8).use {
      it.readText()
    }
  }

  private fun readLocalFileContent(channel: String, fileBareName: String): String {
    // The channel directory is whatever ResLoadUtils.a returns for the files-dir root, the access
    // key and the channel; a null result, or a path that is not an existing directory, throws.
    val targetDir =
      ResLoadUtils.a(
          PolarisFileWrapper(YxLynxModule.ctx.context.filesDir, YxLynxModule.ctx.geckoSettings.rootDir),
          YxLynxModule.ctx.geckoSettings.getAccessKey(),
          channel
        )
        ?.let { PolarisFileWrapper(it) }
        ?.takeIf { it.exists() && it.isDirectory } ?: error("channel root not found or not directory, channel: $channel")
    val targetFile = PolarisFileWrapper(targetDir, fileBareName)
    // A missing file or a non-file throws IllegalStateException, which loadScript may turn into
    // the asset fallback.
    check(targetFile.exists() && targetFile.isFile) { "file does not exist: $targetFile" }
    return PolarisFileInputStreamWrapper(targetFile).bufferedReader(charset = Charsets.UTF_8).use { it.readText() }
  }

  /**
   * Both outcomes report the source as CDN: success passes the file text, and failure logs the
   * reason and passes an empty string, so a failure shows only as empty content.
   */
  private fun requireFileContentFromRemote(
    url: String,
    callback: (content: String, source: LatchOptions.ScriptContentLoader.Source) -> Unit
  ) {
    val service = ResourceLoader.a()
    val config =
      TaskConfig().apply {
        this.versionTag = "js"
        this.cdnUrl = url
      }
    service
      .a(
        url,
        config,
        {
          HLog.i(
            "LatchService",
            "$url load from remote succeed."
          )
          // The text is read as UTF-8, and use closes the reader before the callback runs.
          val content = PolarisFileInputStreamWrapper(it.a())
            .bufferedReader(charset = Charsets.UTF_8)
            .use { reader -> reader.readText() }
          callback(content, LatchOptions.ScriptContentLoader.Source.CDN)
        },
        {
          HLog.i(
            "LatchService",
            "$url load from remote failed. reason=${it.message}"
          )
          callback("", LatchOptions.ScriptContentLoader.Source.CDN)
        }
      )
  }
}
