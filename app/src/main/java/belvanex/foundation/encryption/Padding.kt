/*
 * Names block padding schemes and strips them from data. PKCS7, ANSI X9.23 and ISO 10126 drop as
 * many bytes as the last byte's unsigned value; zero padding trims trailing zero bytes.
 */
package belvanex.foundation.encryption

enum class Padding {

    NoPadding,
    PKCS7Padding,
    ANSIX923Padding,
    ISO10126Padding,
    ZeroPadding,
    ;

    companion object {
        fun removePadding(data: ByteArray, padding: Padding): ByteArray {
            return when (padding) {
                NoPadding -> data
                PKCS7Padding, ANSIX923Padding, ISO10126Padding -> {
                    // Example: a final byte of 0x04 removes the last four bytes.
                    val n = data[data.size - 1].toInt() and 0xFF
                    data.copyOfRange(0, data.size - n)
                }
                ZeroPadding -> {
                    var end = data.size - 1
                    // Data made only of zero bytes comes back empty, since end reaches -1.
                    while (end >= 0 && data[end].toInt() == 0) {
                        end--
                    }
                    data.copyOfRange(0, end + 1)
                }
            }
        }
    }
}
