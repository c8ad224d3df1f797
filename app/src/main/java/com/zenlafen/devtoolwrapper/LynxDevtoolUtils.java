/*
 * Static wrappers around a devtool service that is looked up once from LynxServiceCenter when the
 * class initializes. Every method catches and logs both a missing service and any exception, so
 * callers never see one: getters fall back to an empty set or to the given default, and setters do
 * nothing.
 */
package com.zenlafen.devtoolwrapper;

import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.service.ILynxDevtoolService;
import com.zenlafen.tasm.service.LynxServiceCenter;

import java.util.HashSet;
import java.util.Set;

public class LynxDevtoolUtils {
  /**
   * Resolved once; if no service is registered when the class loads, every later call logs and
   * falls back.
   */
  private static final ILynxDevtoolService devtoolService =
      LynxServiceCenter.inst().getService(ILynxDevtoolService.class);

  public static Set<String> getDevtoolGroupEnv(String key) {
    Set<String> env = null;
    try {
      if (devtoolService != null) {
        env = devtoolService.getDevtoolGroupEnv(key);
      } else {
        LLog.e("LynxDevtoolUtils", "failed to get DevtoolService");
      }
    } catch (Exception e) {
      LLog.e("LynxDevtoolUtils", "getDevtoolEnv failed: " + e.toString());
    }
    // A missing service, an exception or a null result all become a new empty set, so this method
    // never returns null.
    if (env == null) {
      env = new HashSet<>();
    }
    return env;
  }

  public static void setDevtoolEnv(String key, Object value) {
    try {
      if (devtoolService != null) {
        devtoolService.setDevtoolEnv(key, value);
      } else {
        LLog.e("LynxDevtoolUtils", "failed to get DevtoolService");
      }
    } catch (Exception e) {
      LLog.e("LynxDevtoolUtils", "setDevtoolEnv failed: " + e.toString());
    }
  }

  public static Object getDevtoolEnv(String key, Object defaultValue) {
    try {
      // Only Boolean and Integer defaults are supported, and the default's type selects the typed
      // lookup. For example, a default of 5 calls getDevtoolIntEnv and returns its result.
      if (defaultValue instanceof Boolean) {
        if (devtoolService != null) {
          defaultValue = devtoolService.getDevtoolBooleanEnv(key, (Boolean) defaultValue);
        } else {
          LLog.e("LynxDevtoolUtils", "failed to get DevtoolService");
        }
      } else if (defaultValue instanceof Integer) {
        if (devtoolService != null) {
          defaultValue = devtoolService.getDevtoolIntEnv(key, (Integer) defaultValue);
        } else {
          LLog.e("LynxDevtoolUtils", "failed to get DevtoolService");
        }
      } else {
        // Any other type throws here only to reach the catch below, which logs it, and the default
        // is returned unchanged. A null default fails on toString, is caught the same way, and
        // null is returned.
        String logMsg = "value type error! key: " + key + ", value: " + defaultValue.toString();
        throw new IllegalArgumentException(logMsg);
      }
    } catch (Exception e) {
      LLog.e("LynxDevtoolUtils", "getDevtoolEnv failed: " + e.toString());
    }
    return defaultValue;
  }

  public static void setDevtoolGroupEnv(String key, Set<String> value) {
    try {
      if (devtoolService != null) {
        devtoolService.setDevtoolGroupEnv(key, value);
      } else {
        LLog.e("LynxDevtoolUtils", "failed to get DevtoolService");
      }
    } catch (Exception e) {
      LLog.e("LynxDevtoolUtils", "setDevtoolEnv failed: " + e.toString());
    }
  }
}
