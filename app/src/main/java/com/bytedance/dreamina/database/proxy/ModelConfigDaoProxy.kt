/*
 * Forwards every ModelConfigDao call unchanged to the wrapped dao through Kotlin interface
 * delegation.
 */
package com.bytedance.dreamina.database.proxy

import com.bytedance.dreamina.database.dao.ModelConfigDao

class ModelConfigDaoProxy(private val dao: ModelConfigDao) : ModelConfigDao by dao {

    companion object
}
