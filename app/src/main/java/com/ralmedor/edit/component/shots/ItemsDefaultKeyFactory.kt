/*
 * Key function that returns null for every item it is given.
 */
package com.ralmedor.edit.component.shots

object ItemsDefaultKeyFactory : Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
