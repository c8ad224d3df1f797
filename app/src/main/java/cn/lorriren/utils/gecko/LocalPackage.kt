/*
 * Value record of a package's channel, access key, version and group.
 */
package cn.lorriren.utils.gecko

data class LocalPackage(
    val channel: String,
    val accessKey: String,
    val version: Long,
    val group: String
)
