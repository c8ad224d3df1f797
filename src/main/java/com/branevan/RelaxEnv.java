/*
 * Holds process-wide settings for rendering and developer tooling. Render type and animator
 * switches go to native code, and dev menu and dev tool flags are stored through
 * RelaxDevToolUtils. init looks up an optional debug service by reflection, and whether that
 * service was found gates isRelaxDebugEnabled.
 */
package com.branevan;

import android.app.Application;
import android.content.Context;

import com.branevan.devtoolwrapper.RelaxDevToolUtils;
import com.branevan.uirender.UIRenderRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class RelaxEnv {

  // Instantiation is lazy and thread-safe.
  private static class SingletonHolder {
    public static final RelaxEnv INSTANCE = new RelaxEnv();
  }
  public static RelaxEnv inst(){
    return SingletonHolder.INSTANCE;
  }

  private boolean mRelaxDebugEnabled = true;

  public boolean isRelaxDebugEnabled() {
    // True only after init has found the debug service, and only while the flag stays true.
    return mIsDebugServiceAvailable && mRelaxDebugEnabled;
  }

  public UIRenderRegistry.RenderType renderType() {
    // The native value is used as an index into the enum, so a value outside its range throws
    // ArrayIndexOutOfBoundsException.
    return UIRenderRegistry.RenderType.values()[nativeGetRenderType()];
  }

  public boolean isDevMenuEnabled() {
    // When no value is stored, the dev menu defaults to enabled and the dev tool to disabled.
    return getDevToolEnv(RelaxEnvKey.ENABLE_DEV_MENU.getDesc(),true);
  }
  public boolean isDevToolEnabled() {
    return getDevToolEnv(RelaxEnvKey.ENABLE_DEVTOOL.getDesc(),false);
  }

  private native int nativeGetRenderType();
  private native void nativeSetRenderType(int type);

  private native void nativeSetEnableNewAnimator(boolean enable);

  private HashMap<String, String> mHotReloadPages;
  /**
   * Returns the same map that was passed to setHotReloadPages, or null before that call.
   */
  public HashMap<String, String> hotReloadPages() { return mHotReloadPages; }

  private Context mContext;
  private boolean mIsDebugServiceAvailable;

  private void initDebugService() {
    // Once the service has been found, later init calls skip the lookup.
    if (mIsDebugServiceAvailable) return;

    try {
      // The class is optional; if it, its getInstance or its init(Context) is missing, or the call
      // throws, the service is marked unavailable.
      Class<?> debugEnvClass = Class.forName("com.relaxdevtool.RelaxDevToolEnv");
      Method getInstanceMethod = debugEnvClass.getDeclaredMethod("getInstance");
      Object instance = getInstanceMethod.invoke(null);
      Method initMethod = debugEnvClass.getDeclaredMethod("init", Context.class);
      initMethod.invoke(instance, mContext);
      mIsDebugServiceAvailable = true;
    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
         | InvocationTargetException e) {
      mIsDebugServiceAvailable = false;
    }
  }

  public void setRuntimeType(RuntimeType runtimeType) {
  }

  public void setEnableNewAnimator(boolean enable) {
    nativeSetEnableNewAnimator(enable);
  }

  public void setHotReloadPages(HashMap<String, String> set) {
    this.mHotReloadPages = set;
  }

  public void setRenderType(UIRenderRegistry.RenderType type) {
    nativeSetRenderType(type.ordinal());
  }

  public void enableDevMenu(boolean enable) {
    setDevToolEnv(RelaxEnvKey.ENABLE_DEV_MENU.getDesc(),enable);
  }

  public void enableDevTool(boolean enable) {
    setDevToolEnv(RelaxEnvKey.ENABLE_DEVTOOL.getDesc(),enable);
  }

  /**
   * Must run before isRelaxDebugEnabled can return true; the context stored here is the one the
   * debug service receives.
   */
  public synchronized void init(Application context) {
    mContext = context;
    initDebugService();
  }

  public void setDevToolEnv(String key, Boolean value) {
    RelaxDevToolUtils.setEnv(key, value);
  }

  public Boolean getDevToolEnv(String varName, Boolean defaultValue) {
    return RelaxDevToolUtils.getEnv(varName, defaultValue);
  }
}
