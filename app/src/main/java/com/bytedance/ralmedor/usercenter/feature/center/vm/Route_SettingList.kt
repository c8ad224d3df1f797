/*
 * Settings list route with id and title, compared by identity, not fields.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class Route_SettingList(val id: String, val title: String): NavigationRoute
