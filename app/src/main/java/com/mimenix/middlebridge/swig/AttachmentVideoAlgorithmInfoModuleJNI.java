/*
 * Declares the native calls behind the video algorithm info node, covering construction, field
 * access, JSON conversion and comparison. The static block loads the middle-bridge library so
 * these declarations can bind. registerCleaner hooks a cleanup Runnable to a wrapper's lifetime
 * via sun.misc.Cleaner. Instance calls take the raw pointer plus the wrapper itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class AttachmentVideoAlgorithmInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;


  public AttachmentVideoAlgorithmInfoModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196276).a) {
    }
  }

  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 196274).a) {
      // Cleaner.create holds cleanup strongly and runs it once, after target becomes phantom
      // reachable.
      Cleaner.create(target, cleanup);
    }
  }

  /**
   * The overloads take an id and two flags, an id and one flag, one flag, or nothing. Each returns
   * the new object's address as a long, and the wrapper's default constructor uses SWIG_3.
   */
  public static final native long new_AttachmentVideoAlgorithmInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentVideoAlgorithmInfo__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentVideoAlgorithmInfo__SWIG_2(boolean flag);

  public static final native long new_AttachmentVideoAlgorithmInfo__SWIG_3();

  /**
   * Frees the object at ptr. The wrapper's cleanup guards this call with an ownership flag and a
   * zero check, so it sees each address once.
   */
  public static final native void delete_AttachmentVideoAlgorithmInfo(long ptr);

  public static final native String AttachmentVideoAlgorithmInfo_getNodeName(long ptr, AttachmentVideoAlgorithmInfo self);

  public static final native long AttachmentVideoAlgorithmInfo_SWIGSmartPtrUpcast(long ptr);

  public static final native void AttachmentVideoAlgorithmInfo_restoreByDiff(long ptr, AttachmentVideoAlgorithmInfo self, long firstArgPtr, long secondArgPtr, long thirdArgPtr, long fourthArgPtr, long fifthArgPtr, long sixthArgPtr);

  /**
   * The type crosses the boundary as a plain int, while name and platform cross as Java strings.
   */
  public static final native int AttachmentVideoAlgorithmInfo_getType(long ptr, AttachmentVideoAlgorithmInfo self);

  public static final native String AttachmentVideoAlgorithmInfo_getName(long ptr, AttachmentVideoAlgorithmInfo self);

  public static final native String AttachmentVideoAlgorithmInfo_getPlatform(long ptr, AttachmentVideoAlgorithmInfo self);

  public static final native void AttachmentVideoAlgorithmInfo_setType(long ptr, AttachmentVideoAlgorithmInfo self, int type);

  public static final native void AttachmentVideoAlgorithmInfo_setName(long ptr, AttachmentVideoAlgorithmInfo self, String name);

  public static final native void AttachmentVideoAlgorithmInfo_setPlatform(long ptr, AttachmentVideoAlgorithmInfo self, String platform);

  /**
   * JSON goes either through a native JSON object's address (the void forms) or as a Java string
   * (the SWIG_1 forms).
   */
  public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentVideoAlgorithmInfo self);

  public static final native String to_json__SWIG_1(long ptr, AttachmentVideoAlgorithmInfo self);

  public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentVideoAlgorithmInfo self);

  public static final native void from_json__SWIG_1(String json, long ptr, AttachmentVideoAlgorithmInfo self);

  public static final native void AttachmentVideoAlgorithmInfo_setId(long ptr, AttachmentVideoAlgorithmInfo self, String id);

  /**
   * other is typed as Node and passed with its own pointer, so any node can be compared.
   */
  public static final native boolean AttachmentVideoAlgorithmInfo_isEqual(long ptr, AttachmentVideoAlgorithmInfo self, long otherPtr, Node other);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 196275).a) {
      try {
        // Runs on class initialization, before any native method here can be called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a failed load is ignored here
      }
    }
  }
}
