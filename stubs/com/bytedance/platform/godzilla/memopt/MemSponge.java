// Stand-in for the memory optimisation library's memory sponge (com.bytedance.platform.godzilla.memopt),
// which no registry serves. The real one reserves native memory to release under pressure; native
// code is not rebuilt, so nothing is reserved.
package com.bytedance.platform.godzilla.memopt;

public final class MemSponge {
    private MemSponge() {
    }

    /** Reserves sizeInByte bytes; nothing is reserved here. */
    public static void a(int sizeInByte) {
    }
}
