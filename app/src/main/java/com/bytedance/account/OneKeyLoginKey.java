/*
 * Public static strings holding six one-key login key parts; they are not final, so any code can
 * reassign them.
 */
package com.bytedance.account;

public class OneKeyLoginKey {

    public static String keyPart1 = "YOUR_APP_ID_1";


    public static String keyPart2 = "YOUR_APP_KEY_1";


    public static String keyPart3 = "YOUR_APP_SECRET_1";


    public static String keyPart4 = "YOUR_PUBLIC_KEY";


    public static String keyPart5 = "YOUR_APP_ID_2";


    public static String keyPart6 = "YOUR_APP_KEY_2";
}
