/*
 * Carries three extra request fields as a Gson-mapped object, built either directly or through
 * fromExtraInfo from a protocol ExtraInfo plus an org.json media selection. Because it is a plain
 * class rather than a data class, equals, hashCode and toString are written by hand over the same
 * three fields, so any field added later must be added to all three.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ExtraInfo
import com.bytedance.dreamina.utils.json.toMap
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

class ReqExtra(
    isForBusiness: Long = 0,
    packageStyleSetting: String = JSONObject().toString(),
    chooseMediaData: Map<String, Any?>? = null,
) {

    @SerializedName("isForBusiness")
    private var isForBusiness: Long = 0

    @SerializedName("packageStyleSetting")
    private var packageStyleSetting: String = ""

    @SerializedName("chooseMediaData")
    private var chooseMediaData: Map<String, Any?>? = null

    /**
     * Property initializers run first and this block then overwrites them, so the declared field
     * defaults never survive construction.
     */
    init {
        this.isForBusiness = isForBusiness
        this.packageStyleSetting = packageStyleSetting
        this.chooseMediaData = chooseMediaData
    }

    companion object {

        fun fromExtraInfo(extraInfo: ExtraInfo?, chooseMediaData: JSONObject? = null): ReqExtra {
            return ReqExtra(
                isForBusiness = extraInfo?.isForBusiness ?: 0,
                packageStyleSetting = extraInfo?.packageStyleSetting ?: JSONObject().toString(),
                chooseMediaData = if (chooseMediaData != null) {
                    // The org.json object is turned into text and re-parsed by
                    // kotlinx.serialization before conversion to a map.
                    Json.parseToJsonElement(chooseMediaData.toString()).jsonObject.toMap()
                } else {
                    null
                },
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqExtra) return false

        if (isForBusiness != other.isForBusiness) return false
        if (packageStyleSetting != other.packageStyleSetting) return false
        if (chooseMediaData != other.chooseMediaData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isForBusiness.hashCode()
        result = 31 * result + packageStyleSetting.hashCode()
        // A null map contributes 0 to the hash.
        result = 31 * result + (chooseMediaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReqExtra(isForBusiness=$isForBusiness, packageStyleSetting=$packageStyleSetting, chooseMediaData=$chooseMediaData)"
    }
}
