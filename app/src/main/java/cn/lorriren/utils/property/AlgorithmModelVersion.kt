/*
 * Gson-mapped model version plus the model file names; modelPaths is nullable and may be missing.
 */
package cn.lorriren.utils.property

import com.google.gson.annotations.SerializedName

data class AlgorithmModelVersion(
    @SerializedName("version") val version: Int, //当前版本
    @SerializedName("modelPaths") val modelPaths: List<String>?//模型文件名列表
) {
    override fun toString(): String = "version=$version, modelPaths=$modelPaths)"
}
