/*
 * Sealed marker interface implemented by the route types in this package.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

sealed interface NavigationRoute
