/*
 * Declares one public static native method, implemented in native code.
 */
package com.bytedance.osfix;

class AssemblyModify {
    public native static void modify(String pathName,String methodName, long methodSize, long jMethodSize,boolean isX86);
}
