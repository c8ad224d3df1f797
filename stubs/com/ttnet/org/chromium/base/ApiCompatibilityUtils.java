// Stand-in for the network stack's ApiCompatibilityUtils (com.ttnet.org.chromium.base), which no
// registry serves: reads a colour resource the same way on every API level.
package com.ttnet.org.chromium.base;

import android.content.res.Resources;

public class ApiCompatibilityUtils {
    private ApiCompatibilityUtils() {}

    public static int getColor(Resources res, int id) {
        return res.getColor(id, null);
    }
}
