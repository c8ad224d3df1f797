/*
 * Concrete repository that leaves its data source for the caller to assign.
 */
package com.mimenix.effectplatform.repository

import com.mimenix.effectplatform.datasource.CollectDataSource

class CollectEffectRepository : BaseCollectEffectRepository() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var dataSource: CollectDataSource
}
