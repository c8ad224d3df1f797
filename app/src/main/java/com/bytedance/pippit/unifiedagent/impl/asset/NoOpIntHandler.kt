/*
 * A private function object that takes an Int and does nothing.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

private object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
