/*
 * Declares the native entry points for the global-cache initialisation module: creation and
 * deletion of its request and response structs, a pointer upcast for each, and access to the
 * request's cache_dir string. The static block loads the middle-bridge library when the class
 * initialises, and registerCleaner attaches a cleanup action to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitGlobalCacheModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static  {
    // Loading is skipped only when changeQuickRedirect is set and proxy.a is true; an
    // UnsatisfiedLinkError is swallowed, so failures appear later, at the first native call.
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223890).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch(UnsatisfiedLinkError unused) {}
    }
  }
  public InitGlobalCacheModuleJNI() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223891); // void <init> ()
      if(proxy.a) {
        return;
      }
    }
  }
  public static final native String kInitGlobalCache_get();
  public static final native long InitGlobalCacheReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * cache_dir crosses as a Java String, alongside the struct pointer and its wrapper.
   */
  public static final native void InitGlobalCacheReqStruct_cache_dir_set(long jarg1, InitGlobalCacheReqStruct jarg1_, String jarg2);
  public static final native String InitGlobalCacheReqStruct_cache_dir_get(long jarg1, InitGlobalCacheReqStruct jarg1_);
  public static final native long new_InitGlobalCacheReqStruct();
  public static final native void delete_InitGlobalCacheReqStruct(long jarg1);
  public static final native long InitGlobalCacheRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long new_InitGlobalCacheRespStruct();
  public static final native void delete_InitGlobalCacheRespStruct(long jarg1);
  public static void registerCleaner(Object obj, Runnable runnable) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223889); // void registerCleaner (java.lang.Object, java.lang.Runnable)
      if(proxy.a) {
        return;
      }
    }
    // The runnable runs once, after obj becomes phantom reachable, and only if it does not itself
    // keep obj reachable.
    Cleaner.create(obj, runnable);
  }

}
