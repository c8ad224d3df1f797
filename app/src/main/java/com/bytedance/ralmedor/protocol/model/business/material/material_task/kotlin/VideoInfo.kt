/*
 * Holds a Gson-mapped, serializable video record whose JSON keys are capitalized, with main and
 * backup URLs, metadata and an expiry value.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoInfo(
	@SerializedName("MainUrl")
	val mainUrl: String? = null,
	@SerializedName("BackupUrl")
	val backupUrl: String? = null,
	@SerializedName("VideoMeta")
	val videoMeta: Meta? = null,
	@SerializedName("UrlExpire")
	val urlExpire: Long? = null
) : Serializable{
	/**
	 * Replaces the generated toString, printing only the class name.
	 */
	override fun toString(): String{
		return this@VideoInfo::class.java.name
	}
}
