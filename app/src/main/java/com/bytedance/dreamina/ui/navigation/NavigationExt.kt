/*
 * Sets add-or-replace mode on this controller's DreaminaFragmentNavigator.
 */
package com.bytedance.dreamina.ui.navigation

import androidx.navigation.NavController

fun NavController.applyNavMode(mode: NavMode) {
    navigatorProvider
        .getNavigator(DreaminaFragmentNavigator::class.java)
        .setNavMode(mode)
}
