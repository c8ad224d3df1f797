/*
 * A no-argument action whose invocation does nothing at all.
 */
package com.bytedance.ralmedor.usercenter.feature.center

private object UserCenterScaffoldEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
