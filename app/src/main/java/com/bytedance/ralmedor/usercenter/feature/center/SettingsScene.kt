package com.bytedance.ralmedor.usercenter.feature.center

/**
 * Which settings the user center shows: the full list, or the basic list for a guest who came
 * from the login page. value is what a route passes as settings_scene.
 */
enum class SettingsScene(val value: String) {
    DEFAULT("default"),
    GUEST_FROM_LOGIN("guest_from_login"),
}
