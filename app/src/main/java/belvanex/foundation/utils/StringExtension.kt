package belvanex.foundation.utils

class StringExtension {
    companion object {
        /**
         * Gives the start offset of the first match, or -1 when nothing matches or either argument
         * is null; e.g. input "ab12" with regex "\\d" gives 2. An invalid pattern throws.
         */
        fun indexOfRegex(input: String?, regex: String?): Int {
            if (input != null && regex != null) {
                val result = Regex(regex).findAll(input)
                if (!result.any()) return -1
                return result.first().range.first
            }
            return -1
        }
    }
}
