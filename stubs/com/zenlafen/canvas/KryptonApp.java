// Stand-in for the Lynx renderer SDK's KryptonApp (not served by any registry); one canvas app of a page; no canvas runs here.
package com.zenlafen.canvas;

import java.util.HashMap;
import java.util.Map;

public class KryptonApp {
  private final long mId;
  private final Map<Class<?>, Object> mServices = new HashMap<>();

  public KryptonApp(long id) {
    mId = id;
  }

  public long h() {
    return mId;
  }

  public <T> void registerService(Class<T> clazz, T service) {
    mServices.put(clazz, service);
  }
}
