// Stand-in for the Lynx renderer SDK's LynxServiceCenter (not served by any registry); a registry of services by interface.
package com.zenlafen.tasm.service;

import java.util.concurrent.ConcurrentHashMap;

public class LynxServiceCenter {
  private static final LynxServiceCenter sInstance = new LynxServiceCenter();
  private final ConcurrentHashMap<Class<?>, Object> mServices = new ConcurrentHashMap<>();

  public static LynxServiceCenter inst() {
    return sInstance;
  }

  public <T> void registerService(Class<T> clazz, T service) {
    mServices.put(clazz, service);
  }

  public <T> T getService(Class<T> clazz) {
    return clazz.cast(mServices.get(clazz));
  }
}
