/*
 * Holds the query parameters for a product-history request and turns them into an org.json object.
 * Every field is private with no setter, so values are set once through a constructor. toJson then
 * writes each field under the same key its @SerializedName annotation gives, so the Gson and
 * JSONObject forms agree on names. equals, hashCode and toString cover all seven fields in the
 * same order.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class ProductHistoryGenerateLightRequest {
	@SerializedName("uid")
	private var uid: String? = null

	@SerializedName("generate_ids")
	private var generateIds: List<String>? = null

	@SerializedName("offset")
	private var offset: Int? = null

	@SerializedName("size")
	private var size: Int? = null

	@SerializedName("generate_type")
	private var generateType: String? = null

	@SerializedName("generate_type_list")
	private var generateTypeList: List<String>? = null

	@SerializedName("title")
	private var title: String? = null

	fun toJson(): JSONObject {
		val json = JSONObject()
		json.putNonNullJson("uid", uid)
		json.putJsonStringList("generate_ids", generateIds)
		json.putNonNullJson("offset", offset)
		json.putNonNullJson("size", size)
		json.putNonNullJson("generate_type", generateType)
		json.putJsonStringList("generate_type_list", generateTypeList)
		json.putNonNullJson("title", title)
		return json
	}

	constructor(
		uid: String? = null, generateIds: List<String>? = null, offset: Int? = null, size: Int? = null,
		generateType: String? = null, generateTypeList: List<String>? = null, title: String? = null
	) {
		this.uid = uid
		this.generateIds = generateIds
		this.offset = offset
		this.size = size
		this.generateType = generateType
		this.generateTypeList = generateTypeList
		this.title = title
	}

	/**
	 * Leaves every field null; this gives the class a plain no-argument constructor.
	 */
	constructor() : this(null, null, null, null, null, null, null) {}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ProductHistoryGenerateLightRequest) {
			return false
		}
		if (uid != other.uid) {
			return false
		}
		if (generateIds != other.generateIds) {
			return false
		}
		if (offset != other.offset) {
			return false
		}
		if (size != other.size) {
			return false
		}
		if (generateType != other.generateType) {
			return false
		}
		if (generateTypeList != other.generateTypeList) {
			return false
		}
		if (title != other.title) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// A null field counts as 0, and each step multiplies by 31 before adding the next field,
		// so field order matters; with all fields null the result is 0, and with only title set to
		// a string whose hash is h it is h.
		var result = uid?.hashCode() ?: 0
		result = 31 * result + (generateIds?.hashCode() ?: 0)
		result = 31 * result + (offset?.hashCode() ?: 0)
		result = 31 * result + (size?.hashCode() ?: 0)
		result = 31 * result + (generateType?.hashCode() ?: 0)
		result = 31 * result + (generateTypeList?.hashCode() ?: 0)
		result = 31 * result + (title?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProductHistoryGenerateLightRequest(uid=" + uid + ", generateIds=" + generateIds + ", offset=" + offset +
			", size=" + size + ", generateType=" + generateType + ", generateTypeList=" + generateTypeList +
			", title=" + title + ")"
	}
}
