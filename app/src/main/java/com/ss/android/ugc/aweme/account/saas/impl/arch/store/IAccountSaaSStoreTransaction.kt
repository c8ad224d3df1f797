/*
 * Chainable edit operations on a store's map; each returns the transaction so several edits build
 * up, and commit applies them and returns the resulting map.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.store

interface IAccountSaaSStoreTransaction<Entity> {
    fun update(key: String, reducer: (old: Entity?) -> Entity): IAccountSaaSStoreTransaction<Entity>

    fun append(key: String, entity: Entity): IAccountSaaSStoreTransaction<Entity>

    fun remove(entity: Entity): IAccountSaaSStoreTransaction<Entity>

    fun remove(key: String): IAccountSaaSStoreTransaction<Entity>

    fun appendAll(entities: Map<String, Entity>): IAccountSaaSStoreTransaction<Entity>

    fun removeAll(): IAccountSaaSStoreTransaction<Entity>

    fun commit(): Map<String, Entity>
}
