/*
 * Makes sure one remote system font effect is present locally and makes it the manager's current
 * effect. invokeSuspend first checks for a local copy. If one exists, it sets
 * manager.currentEffect and stops as soon as manager.fontPathOf yields a non-empty path.
 * Otherwise, or when that path is empty, it downloads the effect and checks its MD5. On success it
 * sets the downloaded effect as current, caches its unzip path and calls onDownloaded; on failure
 * it deletes the extracted files, drops the cache entry and calls onDownloadFailed. The extra info
 * logs appear only when PerformanceManagerHelper.splashOptEnabled is true.
 */
package com.mimenix.libeffect.manager

import com.bytedance.common.utility.io.FileUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.libeffect.repository.CommonRepositoryWrapper
import com.mimenix.libeffectapi.util.MD5Verifier
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class DownloadSystemFontEffectCoroutine constructor(private val effect: Effect, private val manager: SystemFontManager) {
  suspend fun invokeSuspend() : Unit {
    // a loaded hotfix patch may take over this method
	if (changeQuickRedirect != null) {
      val _ppr = PatchProxy.a(Unit, this, changeQuickRedirect, false, 171172)
      if (_ppr.a) {
        return
      }
    }

    val hasDownload : Boolean = CommonRepositoryWrapper.hasLocalResource(effect.resourceId)
    if (PerformanceManagerHelper.splashOptEnabled) {
      BLog.info(manager.logTag, "remote font has Download:" + hasDownload + " " + effect.toString())
    }

    // an already downloaded font is only fetched again when no font path can be resolved for it
    if (hasDownload) {
      // Set before the path lookup, so on a local hit with an empty path currentEffect already
      // points at this effect even though a download follows.
      manager.currentEffect = effect
      val fontPath: String = manager.fontPathOf(effect)
      if (fontPath.isNotEmpty()) {
        return
      }
    }

    val completeResult = CommonRepositoryWrapper.downloadEffectItemSuspend(effect)
    // A missing download result returns without calling either manager callback, and currentEffect
    // keeps whatever was set above.
    val downloadedEffect = completeResult?.effect ?: return

    if (MD5Verifier().verify(downloadedEffect).isSuccess) {
      // Replaces any effect set in the local-hit branch, so the current effect carries the unzip
      // path from this download.
      manager.currentEffect = downloadedEffect
      manager.fontPathOf(downloadedEffect)

      if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info(manager.logTag, "download remote system font, path=" + manager.fontPath)
      }

      CommonRepositoryWrapper.cacheResourcePath(downloadedEffect.resourceId, downloadedEffect.unzipPath)
      manager.onDownloaded(downloadedEffect)
      BLog.error(manager.logTag, "download font success: " + downloadedEffect.unzipPath)
    } else {
      BLog.error(manager.logTag, "download remote system font verify fail.")

      runCatching {
        // The parent of the unzip path is removed, taking the whole extracted folder. An error is
        // logged and does not stop the cache cleanup and failure callback.
        FileUtils.removeDir(PolarisFileWrapper(downloadedEffect.unzipPath).getParent())
      }.exceptionOrNull()?.let { err ->
        BLog.error(manager.logTag, "remove fontResourcePath failed: " + err.message)
      }

      CommonRepositoryWrapper.removeCachedResourcePath(downloadedEffect.resourceId)
      manager.onDownloadFailed(downloadedEffect)
      BLog.error(manager.logTag, "download font failed: " + downloadedEffect.unzipPath)
    }
  }

  @JvmField
  @Volatile
  @Transient
  var robustFieldMap: Any? = null

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  init {
    if (changeQuickRedirect != null) {
      PatchProxy.a(effect, manager, this, changeQuickRedirect, false, 171173)
    }
  }
}
