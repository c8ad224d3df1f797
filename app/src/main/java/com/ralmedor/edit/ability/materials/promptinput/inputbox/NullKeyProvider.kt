/*
 * Returns null for any argument. Given to a lazy list as its key function, this makes the list key
 * items by their position.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

internal val NullKeyProvider = { index: Any? -> null }
