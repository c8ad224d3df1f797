package com.mimenix.effectplatform.resource

import com.lemon.librespool.model.gen.ModelPool

/**
 * Used as a function: the model pool of ResourceManager's resource pool.
 */
object ModelPoolProvider : () -> ModelPool? {
    override fun invoke(): ModelPool? = ResourceManager.getResourcePool().getModelPool()
}
