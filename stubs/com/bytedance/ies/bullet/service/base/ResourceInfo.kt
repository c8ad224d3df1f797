// Stand-in for the Bullet SDK's ResourceInfo (com.bytedance.ies.bullet.service.base): what the
// resource loader reports about one loaded resource. The one-letter reads are the forms callers
// use: a() file path, f() file name, g() resource type, h() source, j() package version,
// x() channel, y() bundle; j(String) and k(String) set the channel and the bundle.
package com.bytedance.ies.bullet.service.base

open class ResourceInfo(
    var filePath: String = "",
    var fileName: String = "",
    var type: String = "",
    var from: ResourceFrom = ResourceFrom.CDN,
    var version: Long = 0L,
    var channel: String = "",
    var bundle: String = "",
) {
    fun a(): String = filePath

    fun f(): String = fileName

    fun g(): String = type

    fun h(): ResourceFrom = from

    fun j(): Long = version

    fun x(): String = channel

    fun y(): String = bundle

    fun j(value: String) {
        channel = value
    }

    fun k(value: String) {
        bundle = value
    }
}
