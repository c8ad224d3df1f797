/*
 * Loads services from a dependency graph object by matching the requested class to the return type
 * of one of the object's declared methods, then invoking that method with no arguments. The
 * class-to-method table is built lazily on the first load that needs it and reused afterwards.
 */
package com.ss.android.ugc.graph;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 兼容dagger的SPI加载器
 */
public class DaggerSPICompatLoader implements Graph.IServiceLoader {

  private Map<Class, Method> clsMethodMap;

  private synchronized void parseMethods(Object graph) {
    if (clsMethodMap != null && !clsMethodMap.isEmpty()) {
      return;
    }
    try {
      Class gc = graph.getClass();
      Method[] methods = gc.getDeclaredMethods();
      if (methods == null || methods.length == 0) {
        return;
      }
      Map<Class, Method> clsMethodMap = new HashMap<>(methods.length);
      for (Method method : methods) {
        Class rt = method.getReturnType();
        // When two methods share a return type, the later one in getDeclaredMethods order replaces
        // the earlier.
        clsMethodMap.put(rt, method);
      }
      this.clsMethodMap = clsMethodMap;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public <T> T load(Object graph, Class<T> cls) {
    // If the graph itself is an instance of the requested type, it is returned directly.
    if (cls.isAssignableFrom(graph.getClass())) {
      return (T) graph;
    }
    if (clsMethodMap == null || clsMethodMap.isEmpty()) {
      parseMethods(graph);
    }
    if (clsMethodMap != null && !clsMethodMap.isEmpty()) {
      T service = null;
      try {
        Method method = clsMethodMap.get(cls);
        if (method != null) {
          service = (T) method.invoke(graph);
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
      // Null here means no method returns exactly cls or the call threw; lookup uses exact class
      // equality, so supertypes do not match.
      return service;
    }
    return null;
  }
}
