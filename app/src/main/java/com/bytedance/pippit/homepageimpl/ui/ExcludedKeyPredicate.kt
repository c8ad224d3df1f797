/*
 * Predicate that accepts a key only when excludedKeys does not contain it.
 */
package com.bytedance.pippit.homepageimpl.ui

class ExcludedKeyPredicate(
    private val excludedKeys: List<String>,
) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return key !in excludedKeys
    }
}
