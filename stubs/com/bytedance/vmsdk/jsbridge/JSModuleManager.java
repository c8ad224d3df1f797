// Stand-in for the VMSDK's JSModuleManager (com.bytedance.vmsdk.jsbridge), which no registry
// serves: keeps, by name, the native modules a JS worker offers its scripts, each with the class
// and the params its instance is built from.
package com.bytedance.vmsdk.jsbridge;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public class JSModuleManager {
    private final Context context;
    private final Map<String, Class<? extends JSModule>> moduleClasses = new LinkedHashMap<>();
    private final Map<String, Object> moduleParams = new LinkedHashMap<>();

    public JSModuleManager(Context context) {
        this.context = context;
    }

    /** Registers a module under a name; a later registration under the same name replaces it. */
    public void a(String name, Class<? extends JSModule> moduleClass, Object params) {
        moduleClasses.put(name, moduleClass);
        moduleParams.put(name, params);
    }
}
