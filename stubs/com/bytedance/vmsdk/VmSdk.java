// Stand-in for the VMSDK's VmSdk (com.bytedance.vmsdk), which no registry serves. The JS virtual
// machine is native code that isn't loaded here, so its version is empty.
package com.bytedance.vmsdk;

public final class VmSdk {
    private VmSdk() {
    }

    /** The SDK's version; empty, as the native virtual machine isn't loaded. */
    public static String a() {
        return "";
    }
}
