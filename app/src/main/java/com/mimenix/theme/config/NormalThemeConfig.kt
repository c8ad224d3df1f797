/*
 * Theme config whose resMap starts empty and gets no entries here.
 */
package com.mimenix.theme.config

class NormalThemeConfig() : ThemeConfig() {

    override val resMap: MutableMap<Int, Int> = mutableMapOf()
}
