/*
 * Carries an optional asset identifier and description read from JSON.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaterialCache(@SerializedName("asset_id") val assetID: String? = null, @SerializedName("description") val description: String? = null) : Serializable {
    /**
     * Prints only the class name, never field values.
     */
    override fun toString(): String = javaClass.name
}
