/*
 * Declares the static native entry points for the AI matting client bindings and loads the
 * middle-bridge library when the class initializes. Proxy classes such as AIMattingAvgCostCallback
 * call these functions with raw long pointers; instance bindings take the object's pointer
 * followed by its Java wrapper. The two SwigDirector methods run in the other direction,
 * forwarding a native callback to the Java object's onProgress or onAvgCost so that subclass
 * overrides receive it. setupCleanup ties a proxy's release task to the proxy's reachability
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AIMattingClientModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  /**
   * There are two create overloads: SWIG_0 takes no arguments, and SWIG_1 takes two pointers, a
   * string and a VectorOfAIMattingVideoInfo. Each returns a native pointer as a long.
   */
  public static final native long AIMattingClientPubApi_create__SWIG_0();
  public static final native long AIMattingClientPubApi_create__SWIG_1(long jarg1, String jarg2, long jarg3, VectorOfAIMattingVideoInfo jarg4);
  public static final native void AIMattingClientPubApi_RemoveMattingFile(String jarg1, String jarg2, int jarg3);
  public static final native void delete_AIMattingClientPubApi(long jarg1);
  public static final native boolean AIMattingClientPubApi_start2(long jarg1, AIMattingClientPubApi jarg1_, String jarg2, String jarg3, long jarg4, long jarg5);
  /**
   * The two start overloads differ only in the trailing boolean, which SWIG_1 omits; each
   * container is passed as a pointer followed by its Java wrapper.
   */
  public static final native boolean AIMattingClientPubApi_start__SWIG_0(long jarg1, AIMattingClientPubApi jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, VectorOfSegment jarg6, long jarg7, SetOfString jarg8, long jarg9, MapOfStringString jarg10, boolean jarg11);
  public static final native boolean AIMattingClientPubApi_start__SWIG_1(long jarg1, AIMattingClientPubApi jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, VectorOfSegment jarg6, long jarg7, SetOfString jarg8, long jarg9, MapOfStringString jarg10);
  public static final native void AIMattingClientPubApi_cancel(long jarg1, AIMattingClientPubApi jarg1_);
  /**
   * Takes the two callbacks as raw pointers only, with no Java wrappers passed alongside.
   */
  public static final native void AIMattingClientPubApi_RegisterCallback(long jarg1, AIMattingClientPubApi jarg1_, long jarg2, long jarg3);
  public static final native long new_AIMattingVideoInfo();
  /**
   * The set and get pairs write and read members of the native AIMattingVideoInfo addressed by
   * jarg1.
   */
  public static final native void AIMattingVideoInfo_videoDuration_set(long jarg1, AIMattingVideoInfo jarg1_, long jarg2);
  public static final native long AIMattingVideoInfo_videoDuration_get(long jarg1, AIMattingVideoInfo jarg1_);
  public static final native void AIMattingVideoInfo_video_set(long jarg1, AIMattingVideoInfo jarg1_, long jarg2, Video jarg2_);
  public static final native long AIMattingVideoInfo_video_get(long jarg1, AIMattingVideoInfo jarg1_);
  public static final native void delete_AIMattingVideoInfo(long jarg1);
  public static final native void delete_VectorOfAIMattingVideoInfo(long jarg1);
  /**
   * These vector bindings back VectorOfAIMattingVideoInfo: positions are ints, size is an int,
   * capacity and reserve use longs, and doGet, doSet and doRemove return a long.
   */
  public static final native int VectorOfAIMattingVideoInfo_doSize(long jarg1, VectorOfAIMattingVideoInfo jarg1_);
  public static final native boolean VectorOfAIMattingVideoInfo_isEmpty(long jarg1, VectorOfAIMattingVideoInfo jarg1_);
  public static final native void VectorOfAIMattingVideoInfo_doAdd__SWIG_0(long jarg1, VectorOfAIMattingVideoInfo jarg1_, long jarg2, AIMattingVideoInfo jarg2_);
  public static final native void VectorOfAIMattingVideoInfo_doAdd__SWIG_1(long jarg1, VectorOfAIMattingVideoInfo jarg1_, int jarg2, long jarg3, AIMattingVideoInfo jarg3_);
  public static final native long VectorOfAIMattingVideoInfo_capacity(long jarg1, VectorOfAIMattingVideoInfo jarg1_);
  public static final native void VectorOfAIMattingVideoInfo_clear(long jarg1, VectorOfAIMattingVideoInfo jarg1_);
  public static final native long VectorOfAIMattingVideoInfo_doGet(long jarg1, VectorOfAIMattingVideoInfo jarg1_, int jarg2);
  public static final native long VectorOfAIMattingVideoInfo_doSet(long jarg1, VectorOfAIMattingVideoInfo jarg1_, int jarg2, long jarg3, AIMattingVideoInfo jarg3_);
  public static final native long VectorOfAIMattingVideoInfo_doRemove(long jarg1, VectorOfAIMattingVideoInfo jarg1_, int jarg2);
  public static final native void VectorOfAIMattingVideoInfo_doRemoveRange(long jarg1, VectorOfAIMattingVideoInfo jarg1_, int jarg2, int jarg3);
  public static final native long new_VectorOfAIMattingVideoInfo();
  public static final native void VectorOfAIMattingVideoInfo_reserve(long jarg1, VectorOfAIMattingVideoInfo jarg1_, long jarg2);
  /**
   * Callback bindings: createFunctor and destroyFunctor make and release a native handle tied to a
   * callback, director_connect attaches the Java object, and change_ownership moves ownership
   * between Java and native code.
   */
  public static final native long new_AIMattingAvgCostCallback();
  public static final native long AIMattingAvgCostCallback_createFunctor(long jarg1, AIMattingAvgCostCallback jarg1_);
  public static final native void AIMattingAvgCostCallback_destroyFunctor(long jarg1);
  public static final native void delete_AIMattingAvgCostCallback(long jarg1);
  /**
   * onAvgCost dispatches virtually, while subclasses use the SwigExplicit variant so that native
   * code runs the base behaviour without re-entering Java.
   */
  public static final native void AIMattingAvgCostCallback_onAvgCost(long jarg1, AIMattingAvgCostCallback jarg1_, float jarg2);
  public static final native void AIMattingAvgCostCallback_onAvgCostSwigExplicitAIMattingAvgCostCallback(long jarg1, AIMattingAvgCostCallback jarg1_, float jarg2);
  public static final native void AIMattingAvgCostCallback_director_connect(AIMattingAvgCostCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native void AIMattingAvgCostCallback_change_ownership(AIMattingAvgCostCallback obj, long cptr, boolean take_or_release);
  public static final native long new_AIMattingProgressCallback();
  public static final native long AIMattingProgressCallback_createFunctor(long jarg1, AIMattingProgressCallback jarg1_);
  public static final native void AIMattingProgressCallback_destroyFunctor(long jarg1);
  public static final native void delete_AIMattingProgressCallback(long jarg1);
  public static final native void AIMattingProgressCallback_onProgress(long jarg1, AIMattingProgressCallback jarg1_, float jarg2);
  public static final native void AIMattingProgressCallback_onProgressSwigExplicitAIMattingProgressCallback(long jarg1, AIMattingProgressCallback jarg1_, float jarg2);
  public static final native void AIMattingProgressCallback_director_connect(AIMattingProgressCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native void AIMattingProgressCallback_change_ownership(AIMattingProgressCallback obj, long cptr, boolean take_or_release);
  public static final native long AIMattingClientWrapper_Create__SWIG_0();
  public static final native long AIMattingClientWrapper_Create__SWIG_1(long jarg1, String jarg2, long jarg3, VectorOfAIMattingVideoInfo jarg4);
  public static final native long new_AIMattingClientWrapper();
  public static final native void delete_AIMattingClientWrapper(long jarg1);

    /**
     * Director entry for progress: it hands the float to the Java object's onProgress and so
     * reaches any subclass override. A null callback would throw NullPointerException here.
     */
    public static void SwigDirector_AIMattingProgressCallback_onProgress(AIMattingProgressCallback callback, float progress) {
        ChangeQuickRedirect changeQuickRedirect = AIMattingClientModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(callback, progress, null, changeQuickRedirect, true, 183116).a) {
            callback.onProgress(progress);
        }
    }

    /**
     * Same forwarding for the average cost, which goes to onAvgCost on the given callback.
     */
    public static void SwigDirector_AIMattingAvgCostCallback_onAvgCost(AIMattingAvgCostCallback callback, float avgCost) {
        ChangeQuickRedirect changeQuickRedirect = AIMattingClientModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(callback, avgCost, null, changeQuickRedirect, true, 183119).a) {
            callback.onAvgCost(avgCost);
        }
    }

  static {
      ChangeQuickRedirect changeQuickRedirect = AIMattingClientModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183118).a) {
          // A missing library is swallowed here, so the failure shows up at the next native call,
          // starting with swig_module_init.
          try {
              System.loadLibrary("middle-bridge");
          } catch(UnsatisfiedLinkError e) {}
          // Runs native module setup during class initialization, which completes before any
          // binding of this class can be called.
          swig_module_init();
      }
  }

    public AIMattingClientModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AIMattingClientModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 183120);
        }
    }

  public static void setupCleanup(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = AIMattingClientModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 183117).a) {
      // The owner must not be reachable from cleanup, or it never becomes unreachable and the task
      // never runs; the proxies pass a static nested wrapper for this reason.
      Cleaner.create(owner, cleanup);
    }
  }

  private static final native void swig_module_init();
}
