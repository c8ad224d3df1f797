package com.bytedance.android.anniex.scene.next

/**
 * Declares no members, so implementing it adds no behaviour.
 */
interface BaseInput
