/*
 * Checks that a downloaded effect's unpacked directory holds a file whose MD5 matches the font MD5
 * taken from the effect, and returns a VerifyResult with a reason. verify does the check,
 * acceptFile filters directory entries, and afterVerify does nothing past its redirect check.
 */
package com.mimenix.libeffectapi.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.common.utils.MD5Utils
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.loki.getFontMd5
import com.mimenix.log.BLog
import java.io.File
import java.io.FileNotFoundException

open class MD5Verifier : EffectVerifier {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun verify(effect: Effect): VerifyResult {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.a(effect, this, patch, false, 173938)
            if (proxy.a) {
                return proxy.b as VerifyResult
            }
        }
        val path = PolarisFileWrapper(effect.unzipPath)
        if (!path.exists()) {
            return VerifyResult(false, "dir not exists")
        }
        val md5 = effect.getFontMd5()
        // An empty expected MD5 counts as a pass, so effects without a font hash are not rejected.
        if (md5.isEmpty()) {
            return VerifyResult(true, "md5 is empty")
        }
        // One matching regular file is enough, so a directory with config.json and one font file
        // passes when that font's MD5 equals md5. A FileNotFoundException counts as no match for
        // that file, and a null listing fails.
        val valid = path.listFiles {
                dir, name ->
            acceptFile(dir, name)
        }?.filter { it.isFile }?.find {
            try {
                it.exists() && MD5Utils.getFileMD5(it) == md5
            } catch (e: FileNotFoundException) {
                BLog.error("MD5Verifier", "file not exists: ${e.message}")
                false
            }
        }
        return valid?.run { VerifyResult(true) } ?: VerifyResult(false, "字体MD5校验失败")
    }

    override fun afterVerify(effect: Effect, result: VerifyResult, attempt: Int, costTime: Long) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(
                effect,
                result,
                attempt,
                costTime,
                this,
                patch,
                false,
                173940
            ).a
        ) {
            return
        }
    }

    /**
     * The match is a case-insensitive substring test, so "Config.JSON.bak" is also skipped, and a
     * null dir or name is rejected.
     */
    private fun acceptFile(file: File?, name: String?): Boolean {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val proxy = PatchProxy.a(file, name, null, patch, true, 173939)
            if (proxy.a) proxy.e else name != null && file != null && !name
                .contains("config.json", ignoreCase = true)
        } else name != null && file != null && !name
                .contains("config.json", ignoreCase = true)
    }
}
