/*
 * Finds, downloads and checks a downloadable system font effect chosen by the device locale, and
 * falls back to font files kept under the app's files directory in inner_resource/system_font. The
 * constructor registers two providers on InnerResourceHelper, which ask this manager for a font
 * path and a fallback list. downloadSystemFontFlow is the main path: it returns early once
 * fontPath is set. Otherwise it loads the remote effect list, picks the first effect whose name
 * contains the resolved locale name, reuses or downloads that effect, and sets fontPath from its
 * unzipped files. Each step reports to a ReportListener, which startDownloadSystemFont builds to
 * send load events and forward results to the caller.
 */
package com.mimenix.libeffect.manager

import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.config.obtainConfig
import com.mimenix.effectplatform.DefaultEffectManager
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libeffect.repository.Cc4bSystemFontRepository
import com.mimenix.libeffect.repository.CommonRepositoryWrapper
import com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings
import com.mimenix.libeffectapi.util.MD5Verifier
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ve.innerresource.InnerResourceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.Locale

/**
 * 在此处找资源，下载资源，处理资源
 */
class Cc4bSystemFontManager : ISystemFontManager {

    /**
     * The effect whose files supplied fontPath; it is set together with fontPath in
     * downloadSystemFontEffect.
     */
    var fontEffect: Effect? = null

    /**
     * A non-empty value means a font is ready; isAvailable, the fallback list and the early return
     * in downloadSystemFontFlow all depend on it.
     */
    var fontPath: String? = null

    /**
     * Caches the first successful old-version match, so the directory is listed again only while
     * no match has been found.
     */
    private var oldVersionFontPath: String? = null

    private var repository: Cc4bSystemFontRepository? = null

    var logTag: String

    /**
     * Starts empty and is filled from the repository; while it stays empty, every run of the flow
     * fetches it again.
     */
    private var remoteFontEffects: List<Effect>

    init {
        logTag = "Cc4bSystemFontManager"
        remoteFontEffects = ArrayList()
        // The lambdas read state each time they are called, so they see a fontPath that is set
        // after construction.
        InnerResourceHelper.getEffectDirProvider = { getSystemFontPath() }
        InnerResourceHelper.getFileListProvider = { getSystemFontFallBackPaths() }
    }

    /**
     * 启动远程字体下载
     */
    suspend fun startDownloadSystemFont(
        preload: Boolean,
        listener: DownloadSystemFontListener?
    ): Boolean {
        return downloadSystemFontFlow(object : SystemFontManager.ReportListener {
            // Set in onStart, so the reported time runs from the start of the flow up to the
            // report.
            private var startTime = 0L

            override fun onStart() {
                startTime = System.currentTimeMillis()
            }

            override fun onFail(effect: Effect?, reason: SystemFontManager.FailReason) {
                BLog.error(logTag, "download onFail, failReason=$reason")
                reportBack(false, effect, reason)
                listener?.onDownloadFailed(effect, reason)
            }

            override fun onDownloadStart(effect: Effect?) {
                if (PerformanceManagerHelper.getSplashOptEnabled()) {
                    BLog.i(logTag, "downloadFontEffectStart")
                }
                val json = JSONObject().apply {
                    put("is_pre_load", if (preload) 1 else 0)
                    put("resource_id", effect?.resource_id ?: "")
                    put("effect_id", effect?.effect_id ?: "")
                    put("font_name", effect?.name ?: "")
                    put("cc4b","true")
                }
                ReportManagerWrapper.reportEventWithJson("text_load_request", json)
            }

            override fun onSuccess(success: Boolean, effect: Effect?) {
                if (PerformanceManagerHelper.getSplashOptEnabled()) {
                    BLog.i(logTag, "download onSuccess, path=$fontPath")
                }
                if (PerformanceManagerHelper.getSplashOptEnabled()) {
                    BLog.i(logTag, "download onSuccess, resourceId=${effect?.resourceId}")
                }
                // success is true only on the early return where the font was already present, so
                // only a fresh download sends the back event with is_success 1.
                if (!success) {
                    reportBack(true, effect, null)
                }
                listener?.onDownloadFinished(success, effect)
            }


            private fun reportBack(success: Boolean, effect: Effect?, reason: SystemFontManager.FailReason? = null) {
                val jsonBack = JSONObject().apply {
                    put("is_success", if (success) 1 else 0)
                    put("is_pre_load", if (preload) 1 else 0)
                    put("resource_id", effect?.resource_id ?: "")
                    put("effect_id", effect?.effect_id ?: "")
                    put("font_name", effect?.name ?: "")
                    // Elapsed milliseconds since onStart; if onStart never ran, startTime is still
                    // 0.
                    put("time", System.currentTimeMillis() - startTime)
                    put("fail_reason", reason?.value ?: "")
                    put("cc4b","true")
                }
                ReportManagerWrapper.reportEventWithJson("text_load_request_back", jsonBack)
            }

        })
    }

    /**
     * Lists only regular files in the effect's unzip directory and returns the first whose name
     * contains .ttf or .otf, storing it in fontPath. It returns an empty string if nothing matches
     * or the directory cannot be listed.
     */
    fun findFontFile(effect: Effect): String {
        PolarisFileWrapper(effect.unzipPath).listFiles { file ->
            file.isFile
        }?.forEach {
            if (it.name.contains(".ttf") || it.name.contains(".otf")) {
                fontPath = it.absolutePath
                return it.absolutePath
            }
        } ?: BLog.error(logTag, "fontDir.listFiles is null")
        return ""
    }

    private fun hasFontPath(): Boolean {
        return !TextUtils.isEmpty(fontPath)
    }

    override fun isAvailable(): Boolean {
        return hasFontPath()
    }

    private fun listOldVersionFontPaths(): List<String> {
        return listOldVersionFontFiles().map { it.absolutePath }
    }

    /**
     * With a font set this is a one-element list; otherwise it is every file in the old-version
     * directory.
     */
    override fun getSystemFontFallBackPaths(): List<String> {
        return if(hasFontPath()){
            listOf(fontPath ?: "")
        }else{
            listOldVersionFontPaths()
        }
    }

    override fun getSystemFontPath(): String {
        // Any non-null fontPath is returned as it is; only null falls through to the old-version
        // lookup.
        return fontPath ?: findOldVersionFontPath()
    }

    private fun findOldVersionFontPath(): String {
        // Example: with locale zh-HK the name is zh-hant, but only if a remote effect name
        // contains it, else en. The first old file whose name contains that text is returned and
        // cached.
        return oldVersionFontPath ?: listOldVersionFontFiles().let { fontFiles ->
            val fontName = resolveFontName(listOldVersionFontPaths())
            fontFiles.firstOrNull {
                // The match is against the full file name.
                it.name.contains(fontName)
            }?.absolutePath.also {
                oldVersionFontPath = it
            }
        } ?: "".apply {
            BLog.error(logTag, "OldVersionSystemFontPath is empty")
        }
    }

    private fun listOldVersionFontFiles(): List<File> {
        val application = ModuleCommon.application
        // 旧版本的字体文件
        val fontDir = PolarisFileWrapper(application.filesDir, "inner_resource/system_font")
        // A missing directory gives an empty list, and so does one that cannot be listed.
        if(!fontDir.exists()){
            BLog.error(logTag,"old version system font path does not exist")
            return ArrayList()
        }
        return PolarisFileWrapper(fontDir.absolutePath).listFiles { file ->
            file.isFile
        }?.toList() ?: emptyList()
    }

    /** 解析当前字体 */
    private fun resolveFontName(list: List<String>?): String {
        // Keeps the locale name only if some remote effect name contains it; an empty remote list
        // therefore always gives en.
        val defaultFontName = resolveLocaleLanguage(list)
        remoteFontEffects.forEach {
            if (it.name.contains(defaultFontName)) {
                return defaultFontName
            }
        }
        return "en"
    }

    /**  解析本地语言 */
    private fun resolveLocaleLanguage(list: List<String>?): String {
        val locale = Locale.getDefault()
        // Chinese locales map by tag to a script name; for example zh-TW gives zh-hant, and any
        // unlisted zh tag gives zh-hans.
        return if (locale.language == Locale.CHINESE.language) {
            when (locale.toLanguageTag().lowercase(locale)) {
                "zh-cn" -> "zh-hans"
                "zh-sg" -> "zh-hans"
                "zh-hk" -> "zh-hant"
                "zh-tw" -> "zh-hant"
                "zh-mo" -> "zh-hant"
                "-zh-sg" -> "zh-hant"
                else -> "zh-hans"
            }
        } else {
            // Other languages keep their code only if some entry contains it as a substring. For
            // example, fr against a list holding a name with fr gives fr; otherwise, or with a
            // null list, the result is en.
            list?.let {
                if (findPathContaining(locale.language, it).isNotEmpty()) locale.language else "en"
            } ?: "en"
        }.apply {
            if (PerformanceManagerHelper.getSplashOptEnabled()) {
                BLog.i(logTag, "locale.language:${locale.language} language: $this")
            }
        }
    }

    /**
     * Returns the first item containing s, or an empty string when none does.
     */
    private fun findPathContaining(s: String, list: List<String>): String {
        for (item in list) {
            if (item.contains(s)) return item
        }
        return ""
    }

    /**
     * Runs on the IO dispatcher. An effect that is already downloaded is reused; otherwise the
     * downloaded effect is used only if MD5 verification succeeds. On a failed check or a null
     * result, fontPath is left unchanged.
     */
    suspend fun downloadSystemFontEffect(effect: Effect) = withContext(Dispatchers.IO) {
        val hasDownload = DefaultEffectManager.isEffectDownloaded(effect)
        if (PerformanceManagerHelper.getSplashOptEnabled()) {
            BLog.i(logTag, "remote font has Download:$hasDownload")
        }
        if (hasDownload) {
            fontEffect = effect
            fontPath = findFontFile(effect)
        } else {
            val effectItemResult = CommonRepositoryWrapper.downloadEffectItemSuspend(
                effect = effect
            )
            effectItemResult?.effect?.let { remoteEffect ->
                val verifyResult = MD5Verifier().verify(remoteEffect)
                if (verifyResult.isSuccess()) {
                    fontEffect = remoteEffect
                    fontPath = findFontFile(remoteEffect)
                    if (PerformanceManagerHelper.getSplashOptEnabled()) {
                        BLog.i(logTag, "download remote system font, path=$fontPath")
                    }
                } else {
                    BLog.error(logTag, "download remote system font verify fail.")
                }
            }
        }
    }

    override suspend fun preloadSystemFont(listener: DownloadSystemFontListener) {
        // A config switch can turn preloading off; the Boolean returned by the flow is not used
        // here.
        val disablePreload = obtainConfig(MaterialPanelPrefetchOptimizeConfigSettings::class).isCc4bSystemFontsOff()
        if (PerformanceManagerHelper.getSplashOptEnabled()) {
            BLog.i(
                logTag,
                "preloadSystemFont. disablePreload:[$disablePreload]"
            )
        }
        if (disablePreload) return
        startDownloadSystemFont(
            preload = true,
            listener = listener
        )
    }

    suspend fun downloadSystemFontFlow(reportListener: SystemFontManager.ReportListener?): Boolean {
        // 已经有过备用字体了，直接返回
        if (hasFontPath()) {
            BLog.d(logTag, "system font is downloaded")
            reportListener?.onSuccess(true, fontEffect)
            return true
        }

        reportListener?.onStart()

        // 字体信息是空的，先获取字体信息
        if (remoteFontEffects.isNullOrEmpty()) {
            val repo = repository
            if (repo == null) {
                BLog.error(logTag, "mRepository has not init")
                reportListener?.onFail(null,SystemFontManager.FailReason.REPOSITORY_ERROR)
                return false
            }
            remoteFontEffects = repo.getEffect(EffectPanel.SYSTEM_FONT_CC4B)
            BLog.d(logTag, "mRemoteFontsEffectList.size:${remoteFontEffects.size}")
        }

        if (remoteFontEffects.isNullOrEmpty()) {
            BLog.error(logTag, "RemoteFontsEffectList is empty.")
            reportListener?.onFail(null,SystemFontManager.FailReason.FONT_INFO_EMPTY)
            return false
        }

        val remoteFontEffectsNames = mutableListOf<String>()
        remoteFontEffects.forEach { remoteFontEffectsNames.add(it.name) }
        // Passing the remote names means a non-Chinese locale is checked against what the server
        // offers.
        val localFontName = resolveFontName(remoteFontEffectsNames)
        BLog.d(logTag, "localFontName:$localFontName")
        // Matching is by substring, and only the first match is downloaded.
        val effectList = remoteFontEffects.filter { it.name.contains(localFontName) }
        if (effectList.isNullOrEmpty()) {
            BLog.error(logTag, "remote fonts do not support locale language.")
            reportListener?.onFail(null,SystemFontManager.FailReason.LOCALE_LANGUAGE_DO_NOT_SUPPORT)
            return false
        }

        BLog.d(logTag, "effectList[0]: ${effectList[0].resourceId}")
        val firstEffect = effectList[0]

        // Sends the request event before the download starts.
        reportListener?.onDownloadStart(firstEffect)
        downloadSystemFontEffect(
            effect = firstEffect,
        )

        // Success is judged only by fontPath being non-empty after the download step;
        // onSuccess(false) marks a fresh download.
        if (hasFontPath()) {
            reportListener?.onSuccess(false, fontEffect)
            return true
        } else {
            // Any failure after the download step, including a failed MD5 check, is reported as
            // NET_WORK_ERROR.
            reportListener?.onFail(fontEffect,SystemFontManager.FailReason.NET_WORK_ERROR)
        }
        BLog.error(logTag, "download onFail")
        return false
    }

}
