/*
 * Cuts a string down to at most ten characters.
 */
package com.bytedance.dreamina.storyimpl.creation

fun String.truncate(): String {
    val maxChars = 10
      // "abcdefghijkl" becomes "abcdefghij"; shorter strings come back unchanged.
      if (this.length > maxChars) {
        return this.substring(0, maxChars);
    } else {
        return this;
    }
}
