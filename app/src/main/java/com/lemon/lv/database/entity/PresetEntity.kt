package com.lemon.lv.database.entity

/**
 * 预置数据
 *
 * @param resourceId 资源id
 * @param name 资源名称
 * @param createTime 创建时间
 * @param path 资源路径
 * @param contentHex 十六进制内容
 * @param md5 md5
 */
data class PresetEntity(
    val resourceId: String,
    val name: String,
    val createTime: Long,
    val path: String,
    val contentHex: String,
    val md5: String,
) {
    /**
     * Prints every field, including the whole contentHex, so the string grows with the stored
     * content.
     */
    override fun toString(): String {
        return "PresetEntity(resourceId=$resourceId, name=$name, createTime=$createTime, path=$path, contentHex=$contentHex, md5=$md5)"
    }
}
