package com.bytedance.dreamina.albumimpl.library

import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

/**
 * Reports what the user does with the library's files and folders: one event per action, with the
 * folder it happened in and the option picked, when there is one.
 */
object LibraryFileTracking {
    private const val EVENT = "library_file_action"

    enum class Action(val value: String) {
        SHOW("show"),
        CREATE("create"),
        CANCEL_CREATE("cancel_create"),
        CONFIRM_CREATE("confirm_create"),
        INPUT_NAME("input_name"),
        FILTER("filter"),
        MORE("more"),
        MORE_OPTION("more_option"),
        FILE_CARD("file_card"),
        FOLDER_CARD("folder_card"),
    }

    enum class Option(val value: String) {
        SELECT("select"),
        RENAME("rename"),
        DELETE("delete"),
        MEDIA("media"),
        FILE("file"),
    }

    fun track(action: Action) = trackFolderAction(null, action)

    fun track(folderId: String?, action: Action) = trackFolderAction(folderId, action)

    fun trackAction(action: Action) = trackFolderAction(null, action)

    fun trackFolderAction(folderId: String?, action: Action, option: Option? = null) {
        val params = JSONObject().put("action", action.value)
        folderId?.let { params.put("folder_id", it) }
        option?.let { params.put("option", it.value) }
        ReportManagerWrapper.reportEventWithJson(EVENT, params)
    }
}
