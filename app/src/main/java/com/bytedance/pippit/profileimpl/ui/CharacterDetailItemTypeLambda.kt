/*
 * Ignores its argument and always returns null, via one shared INSTANCE.
 */
package com.bytedance.pippit.profileimpl.ui

class CharacterDetailItemTypeLambda : (Any?) -> Nothing? {
    companion object {
        val INSTANCE = CharacterDetailItemTypeLambda()
    }

    override fun invoke(ignored: Any?): Nothing? = null
}
