/*
 * Reports the module name "network" and creates its implementation object with each instance.
 */
package com.branevan.embedding.module.gen;

import com.branevan.embedding.module.ModuleNetworkAndroidImpl;

public class ModuleNetworkAndroid {
    static String getName() {
        return "network";
    }

    private ModuleNetworkAndroidImpl impl = new ModuleNetworkAndroidImpl();

}
