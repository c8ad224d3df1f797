/*
 * Holds the text color groups; the default argument is exposed under the name defaultStyle.
 */
package com.mimenix.component.Theme

class Text(
    onContent: OnContent,
    `default`: Default
) {
    val onContent = onContent
    val defaultStyle = `default`
}
