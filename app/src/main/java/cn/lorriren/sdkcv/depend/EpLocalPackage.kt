/*
 * Holds a package's channel, access key, numeric version and group, all read-only after
 * construction.
 */
package cn.lorriren.sdkcv.depend

class EpLocalPackage(channel: String, accessKey: String, version: Long, group: String) {
    val channel: String = channel
    val accessKey: String = accessKey
    val version: Long = version
    val group: String = group
}
