/*
 * Copies key generation and load data into a JSONObject, and saves or restores generation data in
 * SharedPreferences under three keys built from the keystore alias. The JSON writers add nothing
 * for null data, and both preference functions do nothing when extras is null.
 */
@file:JvmName("TeeKeyExtrasKt")

package com.bytedance.android.sdk.bdticketguard.data

import android.content.SharedPreferences
import org.json.JSONObject

fun JSONObject.putTeeKeyLoadData(data: TeeKeyLoadData?) {
    data?.let {
        // Stored as 1 or 0 rather than as a boolean.
        put("tee_isLoadSeparated", if (it.isLoadSeparated) 1 else 0)
        put("tee_loadStage", it.loadStage)
    }
}

fun JSONObject.putTeeKeyGenData(data: TeeKeyGenData?) {
    data?.let {
        put("tee_gen_with_cert", it.genWithCert)
        put("tee_gen_with_p256", it.genWithP256)
        put("tee_gen_with_sp", it.genWithSp)
    }
}

fun SharedPreferences.Editor.saveTeeKeyGenData(
    keystoreAlias: String,
    extras: TeeKeyExtras?,
): SharedPreferences.Editor {
    if (extras == null) return this
    // A null keyGenData still writes all three keys, each as -1.
    this.putInt("${keystoreAlias}_genWithCert", extras.keyGenData?.genWithCert ?: -1)
    this.putInt("${keystoreAlias}_genWithP256", extras.keyGenData?.genWithP256 ?: -1)
    this.putInt("${keystoreAlias}_genWithSp", extras.keyGenData?.genWithSp ?: -1)
    return this
}

fun SharedPreferences.loadTeeKeyGenData(keyStoreAlias: String, extras: TeeKeyExtras?) {
    if (extras == null) return
    with(extras) {
        // Overwrites keyGenData in place; an absent key reads back as -1, matching the save
        // default.
        keyGenData = TeeKeyGenData(
            this@loadTeeKeyGenData.getInt("${keyStoreAlias}_genWithCert", -1),
            this@loadTeeKeyGenData.getInt("${keyStoreAlias}_genWithP256", -1),
            this@loadTeeKeyGenData.getInt("${keyStoreAlias}_genWithSp", -1)
        )
    }
}
