/*
 * Pairs a predicted scene id with its confidence score.
 */
package com.bytedance.android.anniex.scene.next.base

data class PredictionData(val sceneId: String, val confidence: Double)
