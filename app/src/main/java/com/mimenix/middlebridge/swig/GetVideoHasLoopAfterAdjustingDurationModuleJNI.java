/*
 * Declares the native entry points for one request struct and one response struct: their
 * allocation, deletion, upcast to the base type, a get/set pair per field, and a string constant
 * read from native code. The static initializer loads the middle-bridge library so these
 * declarations can bind, and registerCleaner ties a cleanup action to a Java object's
 * reachability. The struct wrapper classes call these with the pointers they store; this class
 * keeps no state of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoHasLoopAfterAdjustingDurationModuleJNI {
   public static ChangeQuickRedirect redirect;

   /**
    * Returns the address of the same native object seen as its base struct type.
    */
   public static final native long GetVideoHasLoopAfterAdjustingDurationReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Getters and setters take both the raw pointer and the Java wrapper that owns it.
    */
   public static final native long GetVideoHasLoopAfterAdjustingDurationReqStruct_delta_duration_get(long cPtr, GetVideoHasLoopAfterAdjustingDurationReqStruct self);

   public static final native void GetVideoHasLoopAfterAdjustingDurationReqStruct_delta_duration_set(long cPtr, GetVideoHasLoopAfterAdjustingDurationReqStruct self, long value);

   /**
    * Returns a native address rather than a Draft object.
    */
   public static final native long GetVideoHasLoopAfterAdjustingDurationReqStruct_draft_get(long cPtr, GetVideoHasLoopAfterAdjustingDurationReqStruct self);

   /**
    * The setter receives the Draft's raw pointer next to its Java wrapper.
    */
   public static final native void GetVideoHasLoopAfterAdjustingDurationReqStruct_draft_set(long cPtr, GetVideoHasLoopAfterAdjustingDurationReqStruct self, long draftPtr, Draft draft);

   /**
    * The string field crosses the boundary as a Java String.
    */
   public static final native String GetVideoHasLoopAfterAdjustingDurationReqStruct_text_segment_id_get(long cPtr, GetVideoHasLoopAfterAdjustingDurationReqStruct self);

   public static final native void GetVideoHasLoopAfterAdjustingDurationReqStruct_text_segment_id_set(long cPtr, GetVideoHasLoopAfterAdjustingDurationReqStruct self, String value);

   public static final native long GetVideoHasLoopAfterAdjustingDurationRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean GetVideoHasLoopAfterAdjustingDurationRespStruct_hasLoop_get(long cPtr, GetVideoHasLoopAfterAdjustingDurationRespStruct self);

   public static final native void GetVideoHasLoopAfterAdjustingDurationRespStruct_hasLoop_set(long cPtr, GetVideoHasLoopAfterAdjustingDurationRespStruct self, boolean value);

   /**
    * Frees the struct at cPtr; each owned pointer must reach this exactly once.
    */
   public static final native void delete_GetVideoHasLoopAfterAdjustingDurationReqStruct(long cPtr);

   public static final native void delete_GetVideoHasLoopAfterAdjustingDurationRespStruct(long cPtr);

   public static final native String kGetVideoHasLoopAfterAdjustingDuration_get();

   /**
    * Returns the address of a newly allocated struct, which the caller then owns.
    */
   public static final native long new_GetVideoHasLoopAfterAdjustingDurationReqStruct();

   public static final native long new_GetVideoHasLoopAfterAdjustingDurationRespStruct();

   static {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // The library is loaded unless the patch proxy takes over initialization.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221074).a) {
         try {
            // A load failure is swallowed, so class initialization still completes; a native
            // method then throws UnsatisfiedLinkError only when it is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public GetVideoHasLoopAfterAdjustingDurationModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221075).a) {
      }

   }

   /**
    * Cleaner.create runs cleanup once owner is only phantom-reachable; cleanup must not refer to
    * owner, or owner never becomes unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 221073).a) {
      } else {
         Cleaner.create(owner, cleanup);
      }
   }
}
