/*
 * Checks on each call that the captured account key still equals the view model's current key.
 */
package com.bytedance.dreamina.albumimpl.library

internal class AccountKeyMatch(
    private val accountKey: String,
    private val model: MaterialLibraryViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = accountKey == model.accountKey
}
