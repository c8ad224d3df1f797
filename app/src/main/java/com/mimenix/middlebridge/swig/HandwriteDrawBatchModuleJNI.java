/*
 * Declares the native functions behind the batch draw request: a native vector of touch events and
 * the request struct that carries one. The vector functions act on a native container addressed by
 * pointer, and each also takes the Java proxy that owns it. The request accessors get and set the
 * whole touch_events vector. The library loads on class initialization, and registerCleaner links
 * a proxy's native free to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteDrawBatchModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kHandwriteDrawBatch_get();

  public final static native long new_VectorOfTouchEvent();

  public final static native void delete_VectorOfTouchEvent(long jarg1);

  public final static native boolean VectorOfTouchEvent_isEmpty(long jarg1, VectorOfTouchEvent jarg1_);

  public final static native void VectorOfTouchEvent_clear(long jarg1, VectorOfTouchEvent jarg1_);

  /**
   * There are two add forms. _SWIG_1 has an extra int argument ahead of the element. Positions in
   * this vector are int, while capacity and reserve use long.
   */
  public final static native void VectorOfTouchEvent_doAdd__SWIG_0(long jarg1, VectorOfTouchEvent jarg1_, long jarg2, Handwrite.TouchEvent jarg2_);

  public final static native void VectorOfTouchEvent_doAdd__SWIG_1(long jarg1, VectorOfTouchEvent jarg1_, int jarg2, long jarg3, Handwrite.TouchEvent jarg3_);

  public final static native int VectorOfTouchEvent_doSize(long jarg1, VectorOfTouchEvent jarg1_);

  public final static native long VectorOfTouchEvent_doRemove(long jarg1, VectorOfTouchEvent jarg1_, int jarg2);

  public final static native void VectorOfTouchEvent_doRemoveRange(long jarg1, VectorOfTouchEvent jarg1_, int jarg2, int jarg3);

  public final static native long VectorOfTouchEvent_doSet(long jarg1, VectorOfTouchEvent jarg1_, int jarg2, long jarg3, Handwrite.TouchEvent jarg3_);

  public final static native long VectorOfTouchEvent_doGet(long jarg1, VectorOfTouchEvent jarg1_, int jarg2);

  public final static native long VectorOfTouchEvent_capacity(long jarg1, VectorOfTouchEvent jarg1_);

  public final static native void VectorOfTouchEvent_reserve(long jarg1, VectorOfTouchEvent jarg1_, long jarg2);

  public final static native long new_HandwriteDrawBatchRespStruct();

  public final static native void delete_HandwriteDrawBatchRespStruct(long jarg1);

  public final static native long HandwriteDrawBatchRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_HandwriteDrawBatchReqStruct();

  public final static native void delete_HandwriteDrawBatchReqStruct(long jarg1);

  /**
   * The getter returns a raw pointer to the struct's vector. The setter takes the new vector's
   * pointer together with its VectorOfTouchEvent proxy.
   */
  public final static native long HandwriteDrawBatchReqStruct_touch_events_get(long jarg1, HandwriteDrawBatchReqStruct jarg1_);

  public final static native void HandwriteDrawBatchReqStruct_touch_events_set(long jarg1, HandwriteDrawBatchReqStruct jarg1_, long jarg2, VectorOfTouchEvent jarg2_);

  public final static native long HandwriteDrawBatchReqStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // Library load errors are swallowed so initialization still succeeds. Unbound natives then
    // throw UnsatisfiedLinkError when first called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 222270).a) {
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError ignored) {
      }
    }
  }

  public static void registerCleaner(Object parent, Runnable runnable) {
    if (patchRedirect != null) {
      if (PatchProxy.a(parent, runnable, null, patchRedirect, true, 222269).a) {
        return;
      }
    }
    // The runnable runs after the parent is phantom reachable, so it must not reference the
    // parent.
    Cleaner.create(parent, runnable);
  }

  public HandwriteDrawBatchModuleJNI() {
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222271).a) {
        return;
      }
    }

  }
}
