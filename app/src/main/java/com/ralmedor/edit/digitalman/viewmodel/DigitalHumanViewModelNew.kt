package com.ralmedor.edit.digitalman.viewmodel

/** Returns true when [string] is null, empty or shorter than five characters. */
fun isTooShort(
    string: String?
): Boolean {
    // Example: "abcd" gives true and "abcde" gives false; the empty check adds nothing.
    return !(string != null && string.length != 0 && string.length >= 5)
}
