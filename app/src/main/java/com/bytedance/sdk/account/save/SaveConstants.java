/*
 * Holds the default cap of 30 saved login records, used when settings give none.
 */
package com.bytedance.sdk.account.save;

public class SaveConstants {
    public static int defaultMaxCount = 30;
}
