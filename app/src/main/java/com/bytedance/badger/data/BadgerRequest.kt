/*
 * Contract for a request: challenge key, scene id, device id and timestamp.
 */
package com.bytedance.badger.data

interface BadgerRequest {
    val challengeKey: String
    val sceneId: Int
    val deviceId: String
    val timestamp: Long
}
