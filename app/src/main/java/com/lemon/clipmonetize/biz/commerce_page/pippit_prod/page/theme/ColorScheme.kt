/*
 * Gathers the main, text, background and line color groups, plus three StateColor values, into one
 * immutable scheme. Its equals delegates to each component's own equals, so two schemes match only
 * when every nested group matches. hashCode folds the seven component hashes with multiplier 31 in
 * declaration order, covering exactly what equals compares.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

class ColorScheme(
    val main: ColorMain,
    val text: ColorText,
    val background: ColorBackground,
    val line: ColorLine,
    val backgroundState: StateColor,
    val primaryState: StateColor,
    val activeState: StateColor,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorScheme) return false

        if (main != other.main) return false
        if (text != other.text) return false
        if (background != other.background) return false
        if (line != other.line) return false
        if (backgroundState != other.backgroundState) return false
        if (primaryState != other.primaryState) return false
        if (activeState != other.activeState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = main.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + line.hashCode()
        result = 31 * result + backgroundState.hashCode()
        result = 31 * result + primaryState.hashCode()
        result = 31 * result + activeState.hashCode()
        return result
    }

    override fun toString(): String {
        // Nested values are printed through their own toString by the string templates, so the
        // text shows each group's contents.
        return "ColorScheme(main=$main, text=$text, background=$background, line=$line, backgroundState=$backgroundState, " +
                "primaryState=$primaryState, activeState=$activeState)"
    }
}
