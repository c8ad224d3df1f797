// Stand-in for the Lynx renderer SDK's LynxEnv (not served by any registry); the renderer's global state; no native library is loaded.
package com.zenlafen.tasm;

import android.content.Context;

public class LynxEnv {
  public interface INativeLibraryLoader {
    void loadLibrary(String name);
  }

  private static final LynxEnv sInstance = new LynxEnv();
  private Context mAppContext;
  private LynxViewClient mLynxViewClient;
  private INativeLibraryLoader mLibraryLoader;
  private boolean mPlatformObservability;

  public static LynxEnv inst() {
    return sInstance;
  }

  public static void clearBytecode(String url, boolean removeFolder) {
  }

  public void init(Context appContext, INativeLibraryLoader libraryLoader) {
    mAppContext = appContext;
    mLibraryLoader = libraryLoader;
  }

  public Context getAppContext() {
    return mAppContext;
  }

  public INativeLibraryLoader getLibraryLoader() {
    return mLibraryLoader;
  }

  public LynxViewClient getLynxViewClient() {
    return mLynxViewClient;
  }

  public void setLynxViewClient(LynxViewClient client) {
    mLynxViewClient = client;
  }

  public String getLynxVersion() {
    return "";
  }

  public void enablePlatformObservability(boolean enable) {
    mPlatformObservability = enable;
  }

  public boolean tryToLoadV8Bridge(boolean force) {
    return false;
  }
}
