/*
 * Registers the echo, perf and network modules by class, each under its key, so their annotated
 * methods get lazily created shared instances.
 */
package com.branevan.embedding.module;

import com.branevan.embedding.module.gen.ModuleNetworkAndroid;

public class ModuleManager {

  public static void registerAll() {
    // register your module here
    try {
      NativeModuleRegistry.registerFunction("echo", ModuleEcho.class);
      NativeModuleRegistry.registerFunction("perf", PerformanceCollector.class);
      NativeModuleRegistry.registerFunction("network", ModuleNetworkAndroid.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
