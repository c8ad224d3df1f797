/*
 * Extension giving a byte array's MD5 digest through the MD5 companion factory.
 */
@file:JvmName("MD5Kt")

package belvanex.foundation.encryption

fun ByteArray.md5(): ByteArray {
    return this.hash(MD5)
}
