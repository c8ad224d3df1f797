/*
 * Declares one private static native method returning a boolean, implemented in native code.
 */
package com.bytedance.osfix;

public class TypeFaceOptimizer {
    private static native boolean optimize();
}
