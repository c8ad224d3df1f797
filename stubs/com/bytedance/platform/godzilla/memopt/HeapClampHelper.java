// Stand-in for the memory optimisation library's heap clamp (com.bytedance.platform.godzilla.memopt),
// which no registry serves. The real one limits the VM heap in native code; here the heap is left as
// it is and the neutral result 0 is answered.
package com.bytedance.platform.godzilla.memopt;

public final class HeapClampHelper {
    private HeapClampHelper() {
    }

    /** Limits the heap to heapSizeLimitInMb; answers 0 (nothing clamped). */
    public static int a(long heapSizeLimitInMb) {
        return 0;
    }
}
