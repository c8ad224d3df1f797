/*
 * Holds a nested VERSION class whose single int constant a is set to zero.
 */
package com.hihonor.android.os;

public class Build {
    public static class VERSION {
        public static final int a;

        static {
            a = 0;
        }
    }
}
