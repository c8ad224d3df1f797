/*
 * A size-bounded least-recently-used cache: an access-ordered LinkedHashMap holds the entries
 * while a running size total is kept in step by safeSizeOf. put and a miss in get add to that
 * total and then call trimToSize, which evicts from the least recently used end until the total is
 * at most maxSize. All map, size and counter changes happen under the instance lock, but
 * entryRemoved is called after the lock is released. evictWhere is a separate sweep that drops
 * entries matched by trimPredicate and reports them to removalListener.
 */
package com.bytedance.ies.bullet.prefetchv2

class TrimmableLruCache<K, V> {
    /**
     * Access order is on, so each get or put moves the entry to the end and entries.first is the
     * least recently used one; trimToSize depends on this.
     */
    private var map: LinkedHashMap<K, V> = LinkedHashMap(0, 0.75f, true)
    private var hitCount: Int = 0
    private var maxSize: Int = 0
    private var removalListener: (K, V) -> (Unit) = { _, _ -> }
    /**
     * Sum of safeSizeOf over stored entries; since sizeOf2 returns 1, it equals the entry count.
     */
    private var size: Int = 0
    private var missCount: Int = 0
    /**
     * The default matches nothing, so evictWhere removes nothing until this is replaced.
     */
    private var trimPredicate: (K, V) -> (Boolean) = { _, _ -> false }
    private var putCount: Int = 0
    private var createCount: Int = 0
    private var evictionCount: Int = 0

    @Synchronized override fun toString(): String {
        val hitRate: Int
        val percent = 100
        val accesses = this.hitCount + this.missCount
        if (accesses == 0) {
            hitRate = 0
        } else {
            // Multiplying before dividing keeps integer precision: 3 hits and 1 miss give 100*3/4
            // = 75, where 3/4*100 would give 0.
            hitRate = percent * this.hitCount / accesses
        }
        return "LruCache[maxSize=" + this.maxSize + ",hits=" + this.hitCount + ",misses=" + this.missCount + ",hitRate=" + hitRate + "%" + "]"
    }

    // Drops every entry accepted by the trim predicate and reports it to the removal listener.
    @Synchronized fun evictWhere()
    {
        val iterator = this.map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (trimPredicate.invoke(entry.key, entry.value)) {
                iterator.remove()
                removalListener.invoke(entry.key, entry.value)
                // Unlike the other removal paths, the listener here runs while the lock is held.
                this.size -= this.safeSizeOf(entry.key, entry.value)
            }
        }
    }

    fun remove(key: K): V? {
        val previous: V?
        synchronized(this) {
            previous = this.map.remove(key)
            // A null result means the key was absent, so neither the size nor the callbacks
            // change.
            if (previous != null) {
                this.size -= this.safeSizeOf(key, previous)
            }
        }

        if (previous != null) {
            entryRemoved(false, key, previous, null)
        }

        return previous
    }

    private fun trimToSize(maxSize: Int) {
        // Evicts the eldest entries until the total size fits.
        while (true) {
            val evictedKey: K
            val evictedValue: V
            synchronized(this) {
                // A negative total, or a nonzero total with no entries, means sizeOf2 gave
                // different values for the same entry.
                if (this.size < 0 || (this.map.isEmpty() && this.size != 0)) {
                    throw IllegalStateException(this.javaClass.getName() + ".sizeOf() is reporting inconsistent results!")
                }
                if (this.size <= maxSize) {
                    return
                }
                // The least recently used entry, because of access order.
                val eldest = this.map.entries.firstOrNull() ?: return
                evictedKey = eldest.key
                evictedValue = eldest.value
                this.map.remove(evictedKey)
                this.size -= this.safeSizeOf(evictedKey, evictedValue)
                ++this.evictionCount
            }
            // Called outside the lock, and the lock is taken again on each pass, so other threads
            // can run between evictions.
            entryRemoved(true, evictedKey, evictedValue, null)
        }
    }

    fun get(key: K): V? {
        synchronized(this) {
            val cached = this.map.get(key)
            if (cached != null) {
                ++this.hitCount
                return cached
            }
            ++this.missCount
        }

        // create runs without the lock, so another thread may store the same key in the meantime;
        // because create returns null here, a miss returns null.
        val created = create(key)
        if (created == null) {
            return null
        }

        val previous: V?
        synchronized(this) {
            ++this.createCount
            // If a value was already present, it is put back, so the size is unchanged and the
            // created value is reported as replaced.
            previous = this.map.put(key, created)
            if (previous != null) {
                // Another value was stored while creating; keep that one.
                this.map.put(key, previous)
            } else {
                this.size += this.safeSizeOf(key, created)
            }
        }

        if (previous != null) {
            entryRemoved(false, key, created, previous)
            return previous
        }

        // Only a newly added value can push the total over maxSize.
        this.trimToSize(this.maxSize)
        return created
    }

    private fun safeSizeOf(key: K, value: V): Int {
        val result = this.sizeOf2(key, value)
        if (result < 0) {
            throw IllegalStateException("Negative size: " + key + "=" + value)
        }
        return result
    }

    fun put(key: K, value: V): V? {
        val previous: V?
        synchronized(this) {
            ++this.putCount
            // Adding the new size and subtracting the old one keeps the total right on
            // replacement: 1 + 1 - 1 leaves it unchanged.
            this.size += this.safeSizeOf(key, value)
            previous = this.map.put(key, value)
            if (previous != null) {
                this.size -= this.safeSizeOf(key, previous)
            }
        }

        if (previous != null) {
            entryRemoved(false, key, previous, value)
        }

        this.trimToSize(this.maxSize)
        return previous
    }

    protected fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
    }

    /**
     * Each entry weighs 1, so maxSize acts as a limit on the number of entries.
     */
    protected fun sizeOf2(key: K, value: V): Int {
        return 1
    }

    protected fun create(key: K): V? {
        return null
    }
}
