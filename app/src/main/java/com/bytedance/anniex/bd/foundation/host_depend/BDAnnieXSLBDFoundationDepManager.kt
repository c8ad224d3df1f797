/*
 * Holds one SLBDFoundationDepManagerImpl, created once at file initialization, and exposes it
 * through SLBDFoundationDepManager.
 */
package com.bytedance.anniex.bd.foundation.host_depend

private val manager = SLBDFoundationDepManagerImpl()

val SLBDFoundationDepManager get() = manager
