/*
 * Declares disk-cleaning calls: suspending ones read the cache size, clean everything, or clean
 * the given paths and return a result, while listing clean targets doesn't suspend.
 */
package com.bytedance.ralmedor.diskcleanapi

import com.bytedance.ralmedor.diskcleanapi.model.CleanResult
import com.bytedance.ralmedor.diskcleanapi.model.CleanTarget

interface DiskCleanApi {

    suspend fun getCacheSize(): Long

    fun getCleanTargets(): List<CleanTarget>

    suspend fun cleanAll()

    suspend fun cleanImmediately(targetPaths: List<String>? = null): CleanResult
}
