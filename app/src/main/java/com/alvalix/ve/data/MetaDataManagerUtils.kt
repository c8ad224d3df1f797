@file:JvmName("MetaDataManagerKt")

package com.alvalix.ve.data

import android.app.AlertDialog
import com.mimenix.core.context.hostEnv
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.log.BLog
import java.lang.reflect.Field

/**
 * Delegates to [isExcludedField]; fields for which this returns true are skipped.
 * @param field Field to be checked
 */
fun isAllowedField(field: Field): Boolean {
    return isExcludedField(field)
}


/**
 * Does nothing in release builds. Otherwise it only collects fields outside ALLOWED_METADATA_KEYS
 * that hold a non-null value and shows a dialog; the object itself is not modified, and the
 * serializer leaves these fields out.
 */
fun removeDisallowedKeys(metadata: DouyinMetadata) {
    if (hostEnv.appProperty.environment == "release") {
        return
    }

    val notAllowedKeys = mutableListOf<String>()
    // Handle keys not allowed
    DouyinMetadata::class.java.declaredFields.filter {
        !isAllowedField(it)
    }.forEach {
        if (it.name in ALLOWED_METADATA_KEYS) {
            return@forEach
        }

        if (getFieldValue(it, metadata) != null) {
            notAllowedKeys.add(it.name)
        }
    }

    BLog.error(
        "MetaDataManager",
        "Found new metadata keys: $notAllowedKeys, which will be deleted"
    )

    if (notAllowedKeys.isEmpty()) {
        return
    }

    // The dialog is built on the main thread and is skipped when no activity is on top.
    postOrRunOnMainThread {

        val activity = AppActivityRecorder.getTopActivity()
        if (activity != null) {
            AlertDialog.Builder(activity)
                .setTitle("为避免Metadata长度超限，已限制新增")
                .setMessage("字段: ${notAllowedKeys.joinToString(",")}\n请搜索群聊沟通：剪映 MetaData UG 沟通群")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton("Cancel") { _, _ ->
                }
                .show()
        }
    }
}

/**
 * Returns null both for a null field and for failed reflective access, so callers cannot tell the
 * two apart.
 */
fun <T> getFieldValue(field: Field, t: T): Any? {
    return runCatching {
        field.isAccessible = true
        field.get(t)
    }.onFailure {
        BLog.error("MetaDataManager", "Failed to get ${field.name} : ${it.message}")
    }.fold(
        onSuccess = {
            it
        },
        onFailure = {
            null
        }
    )
}
