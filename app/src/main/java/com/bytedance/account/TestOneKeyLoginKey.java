/*
 * Six public static key-part strings shaped like OneKeyLoginKey, kept as a separate set that code
 * can read or reassign on its own.
 */
package com.bytedance.account;

public class TestOneKeyLoginKey {
    public static String  keyPart1 = "YOUR_APP_ID_1";

    public static String  keyPart2 = "YOUR_APP_KEY_1";

    public static String  keyPart3 = "YOUR_APP_SECRET_1";

    public static String  keyPart4 = "YOUR_PUBLIC_KEY";

    public static String  keyPart5 = "YOUR_APP_ID_2";

    public static String  keyPart6 = "YOUR_APP_KEY_2";
}
