/*
 * Bundles what describes one checked call: its cert, entry token, data types, category and domain.
 * It also holds an optional api id and a map of extra values.
 */
package com.bytedance.bpea.basics

/**
 * @param [cert] 权限信息
 * @param [entryToken] 资源接口token
 * @param [entryDataTypes] 接口相关的隐私类型
 * @param [entryCategory] 接口属性，与用户相关 or 与用户无关
 */
class CertContext(
        val cert: Cert?,
        private val entryToken: String?,
        private val entryDataTypes: Array<String>?,
        private val entryCategory: Int?,
        val domain: String
) {

    /**
     * Stays -1 unless the secondary constructor sets it.
     */
    private var apiId: Int = -1

    private val entryExtraInfo = mutableMapOf<String, Any?>()

    constructor(
            cert: Cert?,
            entryToken: String?,
            apiId: Int,
            entryDataTypes: Array<String>?,
            entryCategory: Int?,
            domain: String) : this(cert, entryToken, entryDataTypes, entryCategory, domain) {
        this.apiId = apiId
    }

    fun putExtra(key: String, o: Any?) {
        // A repeated key overwrites the earlier value, and null values are stored as given.
        entryExtraInfo[key] = o
    }

    override fun toString(): String {
        // contentToString prints the array's elements, and a null array prints as null.
        return "CertContext(cert=$cert, entryToken=$entryToken, api_id=$apiId, entryDataTypes=${entryDataTypes?.contentToString()}, entryCategory=$entryCategory, entryExtraInfo=$entryExtraInfo)"
    }
}
