/*
 * Task's w, i and d discard their message, and nothing here reads isSwitchOn.
 */
package com.ss.android.common.util;

public class TeaLog {
    public static class Task{
        public static boolean isSwitchOn;

        public static void w(String msg) {
        }

        public static void i(String msg) {
        }

        public static void d(String msg) {
        }

    }

}
