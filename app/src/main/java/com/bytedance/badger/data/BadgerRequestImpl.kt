/*
 * Plain BadgerRequest whose timestamp defaults to the epoch milliseconds at construction.
 */
package com.bytedance.badger.data

data class BadgerRequestImpl(
    override val challengeKey: String,
    override val sceneId: Int,
    override val deviceId: String,
    override val timestamp: Long = System.currentTimeMillis()
) : BadgerRequest
