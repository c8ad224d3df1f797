/*
 * ConcurrentHashMap wrapper keeping its own entry count in size: put raises it only for a new key,
 * and remove lowers it only when a key was present.
 */
package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.anniex.bd.foundation.api.IThreadSafeMap
import java.util.concurrent.ConcurrentHashMap

open class SLThreadSafeMap<K, V>: IThreadSafeMap<K, V> {
  private var map = ConcurrentHashMap<K, V>()
  private var size: Int = 0

  open fun getSize(): Int {
    return this.size
  }

  open fun setSize(count: Int): Unit {
    this.size = count
  }

  open fun containsKey(key: K): Boolean {
    return this.map.containsKey(key)
  }

  open operator fun get(key: K): V? {
    return this.map.get(key)
  }

  open fun remove(key: K): Boolean {
    val has = this.map.remove(key) != null
    if (has) {
      this.setSize(this.getSize() - 1)
    }
    return has
  }

  open fun put(key: K, value: V): IThreadSafeMap<K, V> {
    // ConcurrentHashMap.put returns the previous value, so non-null means the key already existed
    // and the count stays.
    val has = this.map.put(key, value) != null
    if (!has) {
      this.setSize(this.getSize() + 1)
    }
    return this
  }
}
