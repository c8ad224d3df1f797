package com.lemon.lv.database.internal

import android.content.Context
import android.content.SharedPreferences
import com.lemon.lv.database.GsonConvert
import com.lemon.lv.database.entity.BaseAccountEntity
import com.lemon.lv.database.entity.BooleanRecord
import com.lemon.lv.database.entity.FollowGuideRecord
import com.lemon.lv.database.entity.ListStringRecord
import com.lemon.lv.database.entity.LongRecord
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * The SharedPreferences store of the account records. A key/value record is kept under
 * "kvr-<accountId>-<key>", a follow guide record as JSON under "fgr-<accountId>-<recordId>".
 * saveRecord writes at once when commit is true, else in the background.
 */
internal object LVAccountDatabaseSpImpl {
    private const val SP_NAME = "lv_account_database"

    fun getSharedPreferences(): SharedPreferences =
        ModuleCommon.instance.application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun saveRecord(record: BaseAccountEntity, commit: Boolean) {
        val id = record.getAccount().accountId
        val editor = getSharedPreferences().edit()
        when (record) {
            is BooleanRecord -> editor.putBoolean("kvr-$id-${record.getRKey()}", record.getRValue())
            is LongRecord -> editor.putLong("kvr-$id-${record.getRKey()}", record.getRValue())
            is ListStringRecord ->
                editor.putString("kvr-$id-${record.getRKey()}", GsonConvert().toJsonString(record.getRValue()))
            is FollowGuideRecord -> editor.putString("fgr-$id-${record.getRId()}", GsonConvert.gson.toJson(record))
            else -> return
        }
        if (commit) editor.commit() else editor.apply()
    }

    fun clear() {
        getSharedPreferences().edit().clear().commit()
    }
}
