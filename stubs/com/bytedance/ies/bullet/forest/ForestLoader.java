// Stand-in for the Bullet SDK's ForestLoader (com.bytedance.ies.bullet.forest), which no registry
// serves: the Forest instance the container shares. a() answers it, or null while none is set.
package com.bytedance.ies.bullet.forest;

import com.bytedance.forest.Forest;

public class ForestLoader {
    private static volatile Forest forest;

    public static Forest a() {
        return forest;
    }

    public static void a(Forest shared) {
        forest = shared;
    }
}
