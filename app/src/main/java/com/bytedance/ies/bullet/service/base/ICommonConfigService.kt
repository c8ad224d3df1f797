/*
 * Service contract exposing schema model classes and, optionally, extra context props built from a
 * ContextProviderFactory.
 */
package com.bytedance.ies.bullet.service.base

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.ies.bullet.service.schema.ISchemaModel

/**
 * 公用配置服务
 */
interface ICommonConfigService : IBulletService {

    val schemaClass: Class<out ISchemaModel>

    val schemaClasses: List<Class<out ISchemaModel>>

    /**
     * The default body returns null, so implementers that skip it contribute no props.
     */
    fun buildContextProps(providerFactory: ContextProviderFactory): MutableMap<String, Any>? = null

}
