package com.bytedance.pippit.homepageimpl.ui

/**
 * A stateless singleton, usable wherever a (Long) -> Unit callback must be supplied.
 */
private object HomepageExpandedToolsNoOpLongCallback : (Long) -> Unit {
    // Intentionally ignores the value.
    override fun invoke(value: Long) {
    }
}
