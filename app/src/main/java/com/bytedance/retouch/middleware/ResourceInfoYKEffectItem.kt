/*
 * Pairs an effect id with its image resource record.
 */
package com.bytedance.retouch.middleware

data class ResourceInfoYKEffectItem(val effectId: String, val info: ResourceInfoYKImage)
