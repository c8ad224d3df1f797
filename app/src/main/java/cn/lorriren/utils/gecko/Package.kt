/*
 * Value record passed to onPackageUpdate, with the same four fields.
 */
package cn.lorriren.utils.gecko

data class Package(
    val channel: String,
    val accessKey: String,
    val version: Long,
    val group: String
)
