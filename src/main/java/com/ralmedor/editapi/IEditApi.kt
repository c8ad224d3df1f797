package com.ralmedor.editapi

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import org.json.JSONObject

interface IEditApi {
    fun resolveString(content: String): String
    fun isFeatureEnabled(feature: Int): Boolean


    /**
     * Only callback may be omitted; code accepts null but must still be passed explicitly.
     */
    fun doExport(
        activity: Activity,
        key: String,
        file: String,
        value: String,
        code: Int?,
        year: JSONObject,
        extra: Any,
        option: JSONObject,
        callback: Any? = null
    )
    fun createEditorPlayer(type: Int, owner: LifecycleOwner): IEditorPlayer

    /**
     * These draft operations suspend, so call them only from a coroutine.
     */
    suspend fun hasDraft(key: String): Boolean
    suspend fun deleteDraft(key: String)
    suspend fun removeDraft(key: String)
    suspend fun fetchPairInfo(key: String): Pair<String, Int>
    suspend fun loadDraftId(key: String): String
    suspend fun checkPermission(type: Int, key: String): Boolean
}
