/*
 * Callback that accepts an Int and does nothing when invoked.
 */
package com.bytedance.dreamina.account

internal val showNotNetwork: (Int) -> Unit = {
}
