package com.mimenix.effectplatform.resource

/**
 * Maps the model names an effect asks for to the names the model pool holds. The pool here holds
 * them under the same names, so each name maps to itself.
 */
class EffectModelMapper : com.lemon.librespool.model.gen.EffectModelMapper() {
    override fun getModelNames(names: ArrayList<String>): ArrayList<String> = ArrayList(names)
}
