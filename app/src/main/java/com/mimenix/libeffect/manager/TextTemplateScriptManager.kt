/*
 * Chooses the directory the text template script is loaded from: either the local path from
 * InnerResourceHelper or an unzipped online copy whose path is kept in key-value storage.
 * checkTextTemplateScriptUpdate unzips a new archive and records its path and name.
 * checkScriptVersion then compares the version.json files of both copies and stores the result as
 * should_use_online_version. getScriptPath reads these stored keys and falls back to the local
 * path whenever the online copy is disabled, unrecorded or missing.
 */
package com.mimenix.libeffect.manager

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.utils.FileUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.ZipUtils
import com.mimenix.kv.KvStorage
import com.mimenix.libeffect.data.getModelsByName
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.TextTemplateClient
import com.mimenix.middlebridge.swig.CompareScriptTemplateVersionJsonReqStruct
import com.mimenix.ve.innerresource.InnerResourceHelper
import java.io.IOException

object TextTemplateScriptManager {

    /**
     * Returns the object itself, so callers using instance and those using the object directly
     * share the same state.
     */
    val instance: TextTemplateScriptManager
        get() = this

    /**
     * Holds the online path and name, the last VE version, the debug switch and the online-version
     * flag; it is created on first use.
     */
    private val configLazy = lazy { KvStorage(ModuleCommon.instance.getApplication(), "text_template_script_config") }

    /**
     * This is evaluated once per process, so a later change to the config is not seen by
     * isHotUpdateEnabled.
     */
    private val hotUpdateEnableLazy = lazy {
        (obtainConfig(TextTemplateScriptHotUpdateConfigSetting::class) as TextTemplateScriptHotUpdateConfig).enabled
    }

    private val localPathLazy = lazy {
        // A null result becomes "", which checkScriptVersion treats as having no local copy.
        InnerResourceHelper.getSegmentModelPath(ModuleCommon.instance.getApplication()) ?: ""
    }

    private fun getConfigStorage() = configLazy.value

    private val isHotUpdateEnabled: Boolean
        get() = hotUpdateEnableLazy.value

    private val localPath: String
        get() = localPathLazy.value

    // Stores the current VE version and reports whether it differs from the previously stored one.
    private fun checkVeVersionChanged(): Boolean {
        // The stored default is "", so the first call reports a change unless the current version
        // is also empty.
        val lastVersion = getConfigStorage().getString("ve_version", "") ?: ""
        val currentVersion = getAppProperty().getVeSdkVersion()
        return if (lastVersion != currentVersion) {
            getConfigStorage().putString("ve_version", currentVersion)
            true
        } else {
            false
        }
    }

    fun getScriptPath(): String {
        val scriptPath = resolveScriptPath()
        BLog.info("TextTemplateScriptManager", "TextTemplateScriptPath $scriptPath")
        return scriptPath
    }

    private fun resolveScriptPath(): String {
        // The debug switch takes precedence over every other rule, including the hot update
        // config.
        if (getConfigStorage().getBoolean("debug_config_switch", false)) {
            BLog.info("TextTemplateScriptManager", "TextTemplateScriptPath debug_enable")
            return localPath
        }

        if (!isHotUpdateEnabled) {
            BLog.info("TextTemplateScriptManager", "TextTemplateScriptPath js_hot disable")
            return localPath
        }

        // The comparison runs here only after a VE version change. Otherwise the flag stored by an
        // earlier comparison is reused.
        if (checkVeVersionChanged()) {
            BLog.info("TextTemplateScriptManager", "TextTemplateScriptPath VE Version update")
            checkScriptVersion()
        }

        val onlinePath = getConfigStorage().getString("text_template_script_file_path_config", "") ?: ""

        if (onlinePath.isEmpty()) {
            BLog.error("TextTemplateScriptManager", "TextTemplateScriptPath  online_path empty")
            return localPath
        }

        if (!isScriptFileExists(onlinePath)) {
            // Clearing the name also lets checkTextTemplateScriptUpdate accept an archive with the
            // same file name again.
            getConfigStorage().putString("text_template_script_file_path_config", "")
            getConfigStorage().putString("text_template_script_file_name_config", "")
            BLog.error("TextTemplateScriptManager", "TextTemplateScriptPath  online_path file not exists")
            return localPath
        }

        // The flag defaults to false, so the online copy is used only after a comparison has
        // chosen it.
        return if (getConfigStorage().getBoolean("should_use_online_version", false)) {
            BLog.info("TextTemplateScriptManager", "TextTemplateScriptPath use online_path")
            onlinePath
        } else {
            BLog.info("TextTemplateScriptManager", "TextTemplateScriptPath use local_path")
            localPath
        }
    }

    private fun checkScriptVersion() {
        val onlinePath = getConfigStorage().getString("text_template_script_file_path_config", "") ?: ""

        if (onlinePath.isEmpty()) {
            // Reset to false so that a stale true cannot select an online copy that is not
            // recorded.
            getConfigStorage().putBoolean("should_use_online_version", false)
            BLog.error("TextTemplateScriptManager", "checkScriptVersion online path empty")
            return
        }

        // With no local copy, this returns without touching the flag, so the previous decision
        // stays in effect.
        if (localPath.isEmpty()) {
            return
        }

        val onlineVersionJson = readVersionJson(onlinePath)
        val localVersionJson = readVersionJson(localPath)

        if (onlineVersionJson.isEmpty()) {
            getConfigStorage().putBoolean("should_use_online_version", false)
            BLog.error("TextTemplateScriptManager", "checkScriptVersion online js empty")
            return
        }

        // An unreadable local file also leaves the flag unchanged, unlike an unreadable online
        // file.
        if (localVersionJson.isEmpty()) {
            BLog.error("TextTemplateScriptManager", "checkScriptVersion local js empty")
            return
        }

        val request = CompareScriptTemplateVersionJsonReqStruct().apply {
            setLocalVersionJson(localVersionJson)
            setOnlineVersionJson(onlineVersionJson)
        }

        // The version decision is made by the client; this method only stores the boolean it
        // returns.
        val response = TextTemplateClient.compareScriptTemplateVersionJson(request)
        getConfigStorage().putBoolean("should_use_online_version", response.shouldUseOnlineVersion)
        BLog.info("TextTemplateScriptManager", "checkScriptVersion should_use_online_version=${response.shouldUseOnlineVersion}")
    }

    private fun isScriptFileExists(path: String): Boolean {
        return PolarisFileWrapper(path).exists()
    }

    // Reads version.json under the given directory; empty if missing or unreadable.
    private fun readVersionJson(rootPath: String): String {
        if (rootPath.isEmpty()) return ""

        val file = PolarisFileWrapper(rootPath, "version.json")
        if (!file.exists()) return ""

        // A read error becomes "", so callers check for missing and unreadable files with the same
        // emptiness test.
        return runCatching { file.readText() }.getOrElse { "" }
    }

    fun checkTextTemplateScriptUpdate(modelName: String, fileName: String) {
        // Ignores models that are not among the values of getModelsByName().
        if (modelName !in getModelsByName().values.toList()) return
        // Skips a file name that matches the last archive recorded after a successful unzip.
        if (fileName == getConfigStorage().getString("text_template_script_file_name_config", "")) return

        val effectRootPath = FileUtils.getEffectModelDir(ModuleCommon.instance.getApplication())
        // For example, root "/r", model "m" and file "a.zip" give the archive "/r/a.zip", which is
        // unzipped into "/r/m/a.zip/".
        val effectModelZipFilePath = "$effectRootPath/$fileName"
        val effectModelUnZipDirPath = "$effectRootPath/$modelName/"
        val unZipDirPath = "$effectModelUnZipDirPath$fileName/"

        // A failed unzip records nothing, so a later check tries the file again.
        try {
            ZipUtils.unzip(effectModelZipFilePath, unZipDirPath)
        } catch (e: IOException) {
            BLog.error("TextTemplateScriptManager", "unzip failed: $e")
            return
        }

        // The path is recorded only after the unzip succeeds, so getScriptPath never sees a
        // half-extracted directory.
        getConfigStorage().putString("text_template_script_file_path_config", unZipDirPath)
        getConfigStorage().putString("text_template_script_file_name_config", fileName)
        BLog.info("TextTemplateScriptManager", "checkTextTemplateScriptUpdate online JS version update")
        // The comparison runs at once, so the new archive sets the flag before the next
        // getScriptPath call.
        checkScriptVersion()
    }
}
