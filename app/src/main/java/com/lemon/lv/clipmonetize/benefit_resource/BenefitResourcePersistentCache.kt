/*
 * Loads, saves and clears a persisted benefit resource snapshot; loading may yield null.
 */
package com.lemon.lv.clipmonetize.benefit_resource

interface BenefitResourcePersistentCache {
    fun loadSnapshot(): PersistedBenefitResourceSnapshot?
    fun saveSnapshot(snapshot: PersistedBenefitResourceSnapshot)
    fun clear()
}
