/*
 * Holds the same four fields as EpLocalPackage, as a data class with value equality.
 */
package cn.lorriren.sdkcv.depend

data class EpPackage(
    val channel: String,
    val accessKey: String,
    val version: Long,
    val group: String
)
