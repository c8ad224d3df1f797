/*
 * Declares the native entry points for a transcript-enable query. The request struct carries a
 * segment_id string, and the response struct carries a status int and an isEnable flag; each
 * struct has its own constructor, destructor and smart-pointer upcast, and there is a constant
 * string getter. The static initializer loads the middle-bridge library before these methods are
 * used. The wrapper classes pass their pointer and themselves to the accessors and register native
 * cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsSegmentTranscriptEnableModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Gives the request pointer handed to the ReqStruct base constructor; it is called inside the
   * wrapper's super(...) call.
   */
  public static final native long IsSegmentTranscriptEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void IsSegmentTranscriptEnableReqStruct_segment_id_set(long cPtr, IsSegmentTranscriptEnableReqStruct self,
      String value);

  public static final native String IsSegmentTranscriptEnableReqStruct_segment_id_get(long cPtr,
      IsSegmentTranscriptEnableReqStruct self);

  public static final native long new_IsSegmentTranscriptEnableReqStruct();

  public static final native void delete_IsSegmentTranscriptEnableReqStruct(long cPtr);

  public static final native String kIsSegmentTranscriptEnable_get();

  public static final native long IsSegmentTranscriptEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void IsSegmentTranscriptEnableRespStruct_status_set(long cPtr, IsSegmentTranscriptEnableRespStruct self,
      int value);

  public static final native int IsSegmentTranscriptEnableRespStruct_status_get(long cPtr,
      IsSegmentTranscriptEnableRespStruct self);

  public static final native void IsSegmentTranscriptEnableRespStruct_isEnable_set(long cPtr, IsSegmentTranscriptEnableRespStruct self,
      boolean value);

  public static final native boolean IsSegmentTranscriptEnableRespStruct_isEnable_get(long cPtr,
      IsSegmentTranscriptEnableRespStruct self);

  public static final native long new_IsSegmentTranscriptEnableRespStruct();

  public static final native void delete_IsSegmentTranscriptEnableRespStruct(long cPtr);

  static {
    // The load runs unless a patch redirect is set and its result flag is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225337).a) {
      try {
        // UnsatisfiedLinkError is caught, so class initialization finishes even if the library is
        // absent.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }

  public IsSegmentTranscriptEnableModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225338).a) {

    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 225336).a) {
      // The cleanup Runnable runs once owner is phantom-reachable, so native memory is freed
      // without an explicit delete.
      Cleaner.create(owner, cleanup);
    }
  }
}
