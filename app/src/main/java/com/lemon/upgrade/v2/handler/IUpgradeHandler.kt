/*
 * Contract for showing an upgrade prompt built from its text and a force flag, reporting confirm,
 * cancel, dismiss and checkbox changes through callbacks.
 */
package com.lemon.upgrade.v2.handler

interface IUpgradeHandler {
    fun startUpgrade(
        title: String,
        version: String,
        content: String,
        forceUpgrade: Boolean,
        positiveBlock: () -> Unit,
        negativeBlock: () -> Unit,
        dismissBlock: () -> Unit,
        checkedChangeBlock: (Boolean) -> Unit
    )
}
