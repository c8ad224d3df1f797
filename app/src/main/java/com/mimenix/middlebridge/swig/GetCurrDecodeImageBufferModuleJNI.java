/*
 * Declares the middle-bridge native calls for decoding the current image buffer and loads that
 * library when the class is initialised. The request carries width, height, segment_id and
 * heap_buffer. The response carries should_free, result and buf. Each field is accessed by a
 * get/set pair taking the raw struct pointer and its Java wrapper. new_ and delete_ calls allocate
 * and free each struct, the upcast calls give the base-class pointers that wrapper constructors
 * pass to their superclass, and registerCleaner lets wrappers free native memory when they become
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCurrDecodeImageBufferModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  public final static native long GetCurrDecodeImageBufferRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reads the response's should_free flag from native memory on every call; no value is cached in
   * Java.
   */
  public final static native boolean GetCurrDecodeImageBufferRespStruct_should_free_get(long jarg1, GetCurrDecodeImageBufferRespStruct jarg1_);
  public final static native void GetCurrDecodeImageBufferRespStruct_should_free_set(long jarg1, GetCurrDecodeImageBufferRespStruct jarg1_, boolean jarg2);
  public final static native int GetCurrDecodeImageBufferRespStruct_result_get(long jarg1, GetCurrDecodeImageBufferRespStruct jarg1_);
  public final static native void GetCurrDecodeImageBufferRespStruct_result_set(long jarg1, GetCurrDecodeImageBufferRespStruct jarg1_, int jarg2);
  /**
   * buf comes back as a raw address in a long, so Java code cannot read the buffer through this
   * call alone.
   */
  public final static native long GetCurrDecodeImageBufferRespStruct_buf_get(long jarg1, GetCurrDecodeImageBufferRespStruct jarg1_);
  public final static native void GetCurrDecodeImageBufferRespStruct_buf_set(long jarg1, GetCurrDecodeImageBufferRespStruct jarg1_, long jarg2);
  public final static native String kGetCurrDecodeImageBuffer_get();
  public final static native long GetCurrDecodeImageBufferReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Width and height are plain ints passed straight to native code; no range is checked on this
   * side.
   */
  public final static native int GetCurrDecodeImageBufferReqStruct_width_get(long jarg1, GetCurrDecodeImageBufferReqStruct jarg1_);
  public final static native void GetCurrDecodeImageBufferReqStruct_width_set(long jarg1, GetCurrDecodeImageBufferReqStruct jarg1_, int jarg2);
  public final static native int GetCurrDecodeImageBufferReqStruct_height_get(long jarg1, GetCurrDecodeImageBufferReqStruct jarg1_);
  public final static native void GetCurrDecodeImageBufferReqStruct_height_set(long jarg1, GetCurrDecodeImageBufferReqStruct jarg1_, int jarg2);
  /**
   * segment_id crosses the boundary as a Java String on each get and set.
   */
  public final static native String GetCurrDecodeImageBufferReqStruct_segment_id_get(long jarg1, GetCurrDecodeImageBufferReqStruct jarg1_);
  public final static native void GetCurrDecodeImageBufferReqStruct_segment_id_set(long jarg1, GetCurrDecodeImageBufferReqStruct jarg1_, String jarg2);
  /**
   * heap_buffer is a boolean flag on the request, read and written like the other fields.
   */
  public final static native boolean GetCurrDecodeImageBufferReqStruct_heap_buffer_get(long jarg1, GetCurrDecodeImageBufferReqStruct jarg1_);
  public final static native void GetCurrDecodeImageBufferReqStruct_heap_buffer_set(long jarg1, GetCurrDecodeImageBufferReqStruct jarg1_, boolean jarg2);
  public final static native void delete_GetCurrDecodeImageBufferRespStruct(long jarg1);
  public final static native long new_GetCurrDecodeImageBufferRespStruct();
  public final static native void delete_GetCurrDecodeImageBufferReqStruct(long jarg1);
  public final static native long new_GetCurrDecodeImageBufferReqStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library is loaded only when no patch handles the static initialiser.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215233).a) {
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 215232).a) {
      return;
    }
    // The cleanup runs on the cleaner's thread once obj is phantom reachable, so it must not
    // depend on obj itself.
    Cleaner.create(obj, cleanup);
  }

  public GetCurrDecodeImageBufferModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215234).a) {
    }
  }
}
