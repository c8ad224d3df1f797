/*
 * Contract for a group of shots: readiness, a resource-load callback, lookup by shot id, and
 * release.
 */
package com.ralmedor.edit.component.shots

interface IShot {
    val shots: List<Shot>
    val count: Int
    val isReady: Boolean

    fun onResourceLoaded(result: ShotResLoadResult)
    fun containsShot(shotId: String): Boolean
    fun release()
}
