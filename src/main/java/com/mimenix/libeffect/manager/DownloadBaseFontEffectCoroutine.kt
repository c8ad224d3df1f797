/*
 * Downloads the base font effect for a SystemFontManager from a list of candidate effects, then
 * verifies it and registers it. invokeSuspend picks the first effect whose name equals
 * manager.fontName. It returns early if none matches or if that effect's resource is already
 * local, and otherwise downloads it through CommonRepositoryWrapper. An effect that passes MD5
 * verification has its unzip path cached and is reported through manager.onDownloaded. One that
 * fails has its files and cache entry removed and is reported through onDownloadFailed.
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
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class DownloadBaseFontEffectCoroutine constructor(private val effects: List<Effect>, private val manager: SystemFontManager) {
  suspend fun invokeSuspend() : Unit {
    // a loaded hotfix patch may take over this method
	if (changeQuickRedirect != null) {
      val _ppr = PatchProxy.a(Unit, this, changeQuickRedirect, false, 171168)
      if (_ppr.a) {
        return
      }
    }

    // only the effect carrying the manager's base font name is downloaded
    val fontEffect: Effect = effects.firstOrNull { it.name == manager.fontName } ?: return
    if (CommonRepositoryWrapper.hasLocalResource(fontEffect.resourceId)) {
      return
    }

    val completeResult = CommonRepositoryWrapper.downloadEffectItemSuspend(fontEffect)
    // A null download result, or one without an effect, ends the call with no callback to the
    // manager.
    val downloadedEffect = completeResult?.effect ?: return

    if (MD5Verifier().verify(downloadedEffect).isSuccess) {
      CommonRepositoryWrapper.cacheResourcePath(downloadedEffect.resourceId, downloadedEffect.unzipPath)
      manager.onDownloaded(downloadedEffect)
      BLog.error(manager.logTag, "download base font success: " + downloadedEffect.unzipPath)
    } else {
      runCatching {
        // The parent of the unzip path is deleted, so the whole extracted folder goes. A failure
        // here is only logged, and the cleanup below still runs.
        FileUtils.removeDir(PolarisFileWrapper(downloadedEffect.unzipPath).getParent())
      }.exceptionOrNull()?.let { err ->
        BLog.error(manager.logTag, "remove fontResourcePath failed: " + err.message)
      }
      // Dropped even when file removal failed, so no cached path stays registered for this
      // resource id.
      CommonRepositoryWrapper.removeCachedResourcePath(downloadedEffect.resourceId)
      manager.onDownloadFailed(downloadedEffect)
      BLog.error(manager.logTag, "download base font failed: " + downloadedEffect.unzipPath)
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
      PatchProxy.a(effects, manager, this, changeQuickRedirect, false, 171169)
    }
  }
}
