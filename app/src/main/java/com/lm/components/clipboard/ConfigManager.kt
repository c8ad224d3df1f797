/*
 * Keeps an in-memory table of clipboard scene settings, each an enable flag plus a list of string
 * sets, and fills it from three sources: a built-in JSON default loaded when the object is first
 * used, a settings file in the app cache directory, and new settings text passed to
 * updateSettings. All three sources go through parseConfig, which replaces the entry for each
 * scene it reads and keeps every other scene as it was. attachSettingsConfig and updateSettings do
 * their work on Dispatchers.Default coroutines, and nothing orders them against each other, so for
 * a given scene the last parseConfig to finish wins. getConfig only reads the table, and every
 * error is reported to EnsureManager about three seconds later from a separate coroutine.
 */
package com.lm.components.clipboard

import android.app.Application
import android.os.Build
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

internal object ConfigManager {
    /**
     * The key is the scene name and the value is the enable flag paired with the parsed
     * custom_data. For example, "bpea-ug_sdk_get_clipboard" maps to (true, [{"url"}, {"email"}]).
     * A concurrent map is used because background coroutines write it while callers on other
     * threads read it through getConfig.
     */
    private val configCache = ConcurrentHashMap<String, Pair<Boolean, List<Set<String>>>>()

    init {
        // Below Android 12 the defaults are not loaded, so getConfig reports a disabled scene
        // unless updateSettings has already filled that scene.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            loadDefaultConfig()
        }
    }

    /**
     * 加载内置的默认配置
     */
    private fun loadDefaultConfig() {
        // Most scenes here are disabled with an empty custom_data. Each inner array becomes one
        // set, so ["datetime", "email"] becomes a single set holding two strings, while
        // ["url"],["email"] becomes two sets with one string each.
        val default = """
            {
                "bpea-getprimaryclip_developeractivity_test": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-token_recognition": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-token_recognition_clear_clipboard": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_business_template_export_contact": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_feedpreviewfragment_copytemplateid": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_hybridlynxmodule_copy": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_feedpreviewfragment_sharefeedlink": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_lynxactivity_startshare": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_imchat_copyreceivemessage": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_imchat_copysendmessage": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_feedcommentfragment_copycomment": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_websharedialog_copylink": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_webactivity_copy": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_cocreationtokenrecognition_clearClipboard": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_linktotemplate_clearClipboard": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-setprimaryclip_tokenjumpdialog_clearclipboard": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-multi_search_read_clip_board": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-cocreation_share_copylink": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-script_second_share_panel_copylink": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-text_to_video_pasterdialog": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-text_to_video_onresume_pasterdialog": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-chatedit_edit_text_without_edit_clip_boadrd": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-write_setting_actiivty_cert": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-write_upload_tips_on_edit_pc": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-group_manager_page_copy_group_id": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-group_dialog_page_copy_invite_link": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-token_recognition_scene_clear_clipboard": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-token_recognition_cloud_draft_read_invite_link": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-group_review_page_share_link_copy": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-enterprise_me_page_copy_enterprise_id": {
                    "enable": false,
                    "custom_data": [
            
                    ]
                },
                "bpea-zlink_get_clipboard": {
                    "enable": true,
                    "custom_data": [
                        ["datetime", "email"]
                    ]
                },
                "bpea-ug_sdk_get_clipboard": {
                    "enable": true,
                    "custom_data": [
                        ["url"],
                        ["email"]
                    ]
                }
            }
        """
        // The defaults go through the same parser as remote settings, so a malformed entry here is
        // skipped and reported like any other.
        parseConfig(JSONObject(default))
    }

    /**
     * 读取缓存的配置文件，更新内存中配置
     */
    fun attachSettingsConfig(application: Application) {
        // The same SDK gate as init applies, so on older devices the cached file is never read
        // back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            CoroutineScope(Dispatchers.Default)
                .launch {
                    // The relative path must match the one that updateSettings writes.
                    val settingsFile = PolarisFileWrapper(application.cacheDir, "clipboard/settings.config")
                    if (settingsFile.exists()) {
                        val jsonString = settingsFile.readText()
                        // Blank file content leaves the current table untouched and reports
                        // nothing.
                        if (jsonString.isBlank()) {
                            return@launch
                        }
                        // The JSONObject constructor throws on malformed text, and that is caught
                        // here. Per-scene errors are already caught inside parseConfig, so this
                        // report covers only a file that is not a JSON object at all, and the
                        // report includes the whole file text.
                        runCatching {
                            parseConfig(JSONObject(jsonString))
                        }.onFailure {
                            ensureNotReachHereWithDelay(
                                "[ClipBoardConfigManager]Load cached configuration error:[$jsonString]"
                            )
                        }
                    }
                }
        }
    }

    /**
     * An unknown scene gives ClipboardConfig(false). A known scene gives a new ClipboardConfig
     * built from the stored flag and list.
     */
    fun getConfig(scene: String): ClipboardConfig {
        val conf = configCache[scene]
            ?: return ClipboardConfig(false)
        return ClipboardConfig(conf.first, conf.second)
    }

    /**
     * The caller does not wait for this: the report is sent about 3000 ms later from a new
     * Default-dispatcher scope that is not tied to any lifecycle.
     */
    fun ensureNotReachHereWithDelay(msg: String) {
        CoroutineScope(Dispatchers.Default)
            .launch {
                delay(3000L)
                EnsureManager.ensureNotReachHere(msg)
            }
    }

    /**
     * This merges rather than replaces the table: each scene is parsed on its own, and a failure
     * in one scene leaves that scene's old entry in place while the other scenes are still
     * processed. For example, if a scene lacks "enable", getBoolean throws, that scene keeps its
     * old value and the error is reported.
     */
    fun parseConfig(jsonConfig: JSONObject) {
        for (scene in jsonConfig.keys()) {
            runCatching {
                val sceneConfig = jsonConfig.getJSONObject(scene)
                val enable = sceneConfig.getBoolean("enable")
                val customData = sceneConfig.getJSONArray("custom_data")
                val customDataList = mutableListOf<Set<String>>()
                val customDataSize = customData.length()
                for (i in 0 until customDataSize) {
                    // Every element of custom_data must itself be an array. A bare string throws
                    // here, and the whole update for that scene is dropped.
                    val customSet = customData.getJSONArray(i)
                    // A set is used, so duplicate names collapse: ["url","url"] is stored as
                    // {"url"}.
                    val customSetList = mutableSetOf<String>()
                    for (j in 0 until customSet.length()) {
                        customSetList.add(customSet.getString(j))
                    }
                    customDataList.add(customSetList)
                }
                val config = Pair(enable, customDataList)
                // The entry is written only after the whole scene has parsed, so a partly parsed
                // scene is never stored.
                configCache[scene] = config
            }.onFailure {
                ensureNotReachHereWithDelay(it, "[ClipBoardConfigManager]update $scene error")
            }
        }
    }

    /**
     * 更新配置并缓存
     */
    fun updateSettings(settings: String, application: Application) {
        // Unlike attachSettingsConfig, there is no SDK check here, so the file is written and the
        // table is updated on every Android version.
        CoroutineScope(Dispatchers.Default)
            .launch {
                val settingsFile = PolarisFileWrapper(application.cacheDir, "clipboard/settings.config")
                val parentFile = settingsFile.parentFile
                // This is true if the parent directory already exists or mkdirs created it. It is
                // used only to pick the error message below.
                val isRootFileCreated = (parentFile != null && parentFile.exists()) || settingsFile.parentFile?.mkdirs() == true
                kotlin.runCatching {
                    // writeText overwrites the whole file. If it fails, the error is reported but
                    // the code goes on to parse, so the table is updated even when the file is not
                    // saved.
                    settingsFile.writeText(settings)
                }.onFailure {
                    when(isRootFileCreated) {
                        false -> ensureNotReachHereWithDelay(
                            "[ClipBoardConfigManager]create cache root file error and write setting error"
                        )
                        else -> ensureNotReachHereWithDelay(
                            "[ClipBoardConfigManager]Write setting error"
                        )
                    }
                }

                // Parsing happens after the write, so text that is not valid JSON is still saved
                // to the file, and the next attachSettingsConfig call will fail to parse it and
                // report it.
                try {
                    val jsonConfig = JSONObject(settings)
                    parseConfig(jsonConfig)
                } catch (e: Exception) {
                    ensureNotReachHereWithDelay(e, "[ClipBoardConfigManager]updateSetting error")
                }
            }
    }

    /**
     * This overload works like the message-only version above, but it passes the caught throwable
     * on to EnsureManager together with the message.
     */
    fun ensureNotReachHereWithDelay(throwable: Throwable, msg: String) {
        CoroutineScope(Dispatchers.Default)
            .launch {
                delay(3000L)
                EnsureManager.ensureNotReachHere(throwable, msg)
            }
    }
}
