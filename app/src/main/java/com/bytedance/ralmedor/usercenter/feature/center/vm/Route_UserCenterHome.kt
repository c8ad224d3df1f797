/*
 * Argument-free singleton route to the user center home screen.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

object Route_UserCenterHome: NavigationRoute
