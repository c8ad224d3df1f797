/*
 * Marker type for thread-safe maps; it declares no members itself.
 */
package com.bytedance.anniex.bd.foundation.api

interface IThreadSafeMap<K, V> {
}
