/*
 * Declares the JNI entry points for the gameplay enable request and response structs, plus a
 * native string constant. Its static initializer loads the native library they bind to. The
 * request struct has native accessors for its algorithm, algorithm id and enable flag. The
 * response struct has only allocation, deletion and upcast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayEnableModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Reads a string constant defined on the native side.
   */
  public final static native String kGameplayEnable_get();
  public final static native long new_GameplayEnableReqStruct();
  public final static native void delete_GameplayEnableReqStruct(long jarg1);
  /**
   * The algorithm crosses as a plain int here, unlike the struct-typed algorithm field of
   * GameplayCommonParam.
   */
  public final static native void GameplayEnableReqStruct_algorithm_set(long jarg1, GameplayEnableReqStruct jarg1_, int jarg2);
  public final static native int GameplayEnableReqStruct_algorithm_get(long jarg1, GameplayEnableReqStruct jarg1_);
  public final static native void GameplayEnableReqStruct_algorithm_id_set(long jarg1, GameplayEnableReqStruct jarg1_, String jarg2);
  public final static native String GameplayEnableReqStruct_algorithm_id_get(long jarg1, GameplayEnableReqStruct jarg1_);
  public final static native void GameplayEnableReqStruct_bEnable_set(long jarg1, GameplayEnableReqStruct jarg1_, boolean jarg2);
  public final static native boolean GameplayEnableReqStruct_bEnable_get(long jarg1, GameplayEnableReqStruct jarg1_);
  /**
   * Converts a request handle to its base type. These structs use the smart-pointer upcast rather
   * than the plain upcast of the param modules.
   */
  public final static native long GameplayEnableReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GameplayEnableRespStruct();
  public final static native void delete_GameplayEnableRespStruct(long jarg1);
  public final static native long GameplayEnableRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
      ChangeQuickRedirect changeQuickRedirect = GameplayEnableModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213151).a) {
          try {
              // Load failure is swallowed here as in the other modules, and appears later as an
              // UnsatisfiedLinkError on native calls.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  /**
   * Holds no state; every member is static.
   */
  public GameplayEnableModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = GameplayEnableModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213152).a) {
      }
  }

  // Runs the runnable once ref has become unreachable.
  public static void registerCleaner(Object ref, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = GameplayEnableModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ref, runnable, null, changeQuickRedirect, true, 213150).a) {
          return;
      }
      Cleaner.create(ref, runnable);
  }
}
