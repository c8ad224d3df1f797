/*
 * Buffers edits in a copy of the store's map and hands the result to flushBlock on commit. Every
 * editing method changes the copy and returns this, so edits chain before a single commit.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.store

class AccountSaaSStoreTransactionImpl<Entity>(
    originValues: Map<String, Entity>?, private val flushBlock: (Map<String, Entity>) -> Unit
) : IAccountSaaSStoreTransaction<Entity> {
    /**
     * Copying keeps edits out of the caller's map until commit; a null origin starts empty.
     */
    private val base: MutableMap<String, Entity> = originValues?.let { HashMap(it) } ?: mutableMapOf()

    override fun commit(): Map<String, Entity> {
        // The map passed on and returned is base itself, not a copy, so later edits through this
        // transaction change the store's memory map without writing it.
        flushBlock.invoke(base)
        return base
    }

    override fun removeAll(): IAccountSaaSStoreTransaction<Entity> {
        base.clear()
        return this
    }

    override fun appendAll(entities: Map<String, Entity>): IAccountSaaSStoreTransaction<Entity> {
        base.putAll(entities)
        return this
    }

    override fun remove(key: String): IAccountSaaSStoreTransaction<Entity> {
        base.remove(key)
        return this
    }

    override fun remove(entity: Entity): IAccountSaaSStoreTransaction<Entity> {
        // Only the first entry holding this entity is removed
        val iterator = base.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == entity) {
                iterator.remove()
                break
            }
        }
        return this
    }

    override fun append(key: String, entity: Entity): IAccountSaaSStoreTransaction<Entity> {
        base[key] = entity
        return this
    }

    override fun update(
        key: String, reducer: (old: Entity?) -> Entity
    ): IAccountSaaSStoreTransaction<Entity> {
        // The reducer gets null for a missing key, e.g. update("a") { (it ?: 0) + 1 } stores 1 the
        // first time.
        base[key] = reducer.invoke(base[key])
        return this
    }
}
