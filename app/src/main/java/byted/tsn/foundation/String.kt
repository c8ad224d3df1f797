/*
 * Lowercases with the root locale, so the result does not vary with the device language.
 */
package byted.tsn.foundation

import java.util.Locale

public fun String.toLowerInvariant(): String {
    return toLowerCase(Locale.ROOT)
}
