package cn.lorriren.utils;

/**
 * Lower-case hex text of a digest, two characters a byte, as DigestUtils reports its hashes.
 */
public class HexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
