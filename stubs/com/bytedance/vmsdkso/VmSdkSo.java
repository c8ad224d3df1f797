// Stand-in for the VMSDK native-library loader's VmSdkSo (com.bytedance.vmsdkso), which no registry
// serves. The JS virtual machine is native code that isn't loaded here, so its version is empty.
package com.bytedance.vmsdkso;

public final class VmSdkSo {
    private VmSdkSo() {
    }

    /** The native library's version; empty, as no native library is loaded. */
    public static String a() {
        return "";
    }
}
