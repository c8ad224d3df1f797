/*
 * Holds a single process-wide mutable flag that starts as false.
 */
package com.lm.components.permission

object PermissionConfig {
    var enabled: Boolean = false
}
