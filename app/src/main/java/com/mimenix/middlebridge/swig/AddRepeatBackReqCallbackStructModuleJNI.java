/*
 * Declares the JNI entry points for the repeat-back callback structures. These cover allocation
 * and release of the request, the response and a vector of DraftReqStruct, field setters and
 * getters, and the upcasts that the wrapper constructors call before super(). Addresses cross the
 * boundary as long values, and a getter that returns long gives a raw address that the caller must
 * wrap. Each new_ allocation is meant to be matched by its delete_ through a wrapper's cleanup
 * runnable, which registerCleaner attaches to the wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddRepeatBackReqCallbackStructModuleJNI {
   // Hotfix hook: when a patch handles a method, the original body is skipped.
   public static ChangeQuickRedirect quickRedirect;

   public AddRepeatBackReqCallbackStructModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186059).a) {
      }
   }

   /**
    * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable, or earlier if
    * clean() is called on the returned Cleaner. That handle is discarded here, so only
    * reachability triggers it. The runnable must not reference obj, or obj would never become
    * unreachable.
    */
   public static void registerCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(obj, cleanup, null, redirect, true, 186058).a) {
         Cleaner.create(obj, cleanup);
      }
   }

   /**
    * Takes no handle and returns a String produced by the native library.
    */
   public static final native String kAddRepeatBackReqCallback_get();

   public static final native long new_AddRepeatBackReqCallbackRespStruct();

   public static final native void delete_AddRepeatBackReqCallbackRespStruct(long cPtr);

   public static final native long new_VectorOfDraftReqStruct();

   public static final native void delete_VectorOfDraftReqStruct(long cPtr);

   /**
    * Accessors receive both the raw address and the Java object that owns it. Because the object
    * is a live argument, its cleaner cannot free the address while the call is running.
    */
   public static final native void VectorOfDraftReqStruct_doAdd__SWIG_0(long selfPtr, VectorOfDraftReqStruct self, long valuePtr, DraftReqStruct value);

   /**
    * This overload differs from the one above only by the extra int index argument.
    */
   public static final native void VectorOfDraftReqStruct_doAdd__SWIG_1(long selfPtr, VectorOfDraftReqStruct self, int index, long valuePtr, DraftReqStruct value);

   /**
    * Returns a raw long address, as doGet and doSet do. The Java caller chooses the ownership flag
    * when it wraps that address.
    */
   public static final native long VectorOfDraftReqStruct_doRemove(long selfPtr, VectorOfDraftReqStruct self, int index);

   public static final native void VectorOfDraftReqStruct_doRemoveRange(long selfPtr, VectorOfDraftReqStruct self, int fromIndex, int toIndex);

   public static final native long VectorOfDraftReqStruct_doGet(long selfPtr, VectorOfDraftReqStruct self, int index);

   public static final native long VectorOfDraftReqStruct_doSet(long selfPtr, VectorOfDraftReqStruct self, int index, long valuePtr, DraftReqStruct value);

   public static final native int VectorOfDraftReqStruct_doSize(long selfPtr, VectorOfDraftReqStruct self);

   public static final native boolean VectorOfDraftReqStruct_isEmpty(long selfPtr, VectorOfDraftReqStruct self);

   /**
    * Unlike doSize, which returns an int, capacity returns a long, and reserve also takes a long.
    */
   public static final native long VectorOfDraftReqStruct_capacity(long selfPtr, VectorOfDraftReqStruct self);

   public static final native void VectorOfDraftReqStruct_reserve(long selfPtr, VectorOfDraftReqStruct self, long count);

   public static final native void VectorOfDraftReqStruct_clear(long selfPtr, VectorOfDraftReqStruct self);

   /**
    * Converts a response address into the value the base class stores, so one native object may be
    * represented by two different longs.
    */
   public static final native long AddRepeatBackReqCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * This setter takes only the address of the value, with no Java object, so nothing here keeps a
    * wrapper for that value reachable during the call.
    */
   public static final native void AddRepeatBackReqCallbackRespStruct_segmentsMap_set(long selfPtr, AddRepeatBackReqCallbackRespStruct self, long valuePtr);

   public static final native long AddRepeatBackReqCallbackRespStruct_segmentsMap_get(long selfPtr, AddRepeatBackReqCallbackRespStruct self);

   public static final native void AddRepeatBackReqCallbackRespStruct_subReqs_set(long selfPtr, AddRepeatBackReqCallbackRespStruct self, long valuePtr, VectorOfDraftReqStruct value);

   public static final native long AddRepeatBackReqCallbackRespStruct_subReqs_get(long selfPtr, AddRepeatBackReqCallbackRespStruct self);

   /**
    * The draft id crosses as a Java String directly, so no wrapper or ownership is involved.
    */
   public static final native void AddRepeatBackReqCallbackRespStruct_draftId_set(long selfPtr, AddRepeatBackReqCallbackRespStruct self, String value);

   public static final native String AddRepeatBackReqCallbackRespStruct_draftId_get(long selfPtr, AddRepeatBackReqCallbackRespStruct self);

   public static final native void AddRepeatBackReqCallbackRespStruct_editResult_set(long selfPtr, AddRepeatBackReqCallbackRespStruct self, long valuePtr, EditResult value);

   public static final native long AddRepeatBackReqCallbackRespStruct_editResult_get(long selfPtr, AddRepeatBackReqCallbackRespStruct self);

   public static final native void AddRepeatBackReqCallbackRespStruct_reqStruct_set(long selfPtr, AddRepeatBackReqCallbackRespStruct self, long valuePtr, DraftReqStruct value);

   public static final native long AddRepeatBackReqCallbackRespStruct_reqStruct_get(long selfPtr, AddRepeatBackReqCallbackRespStruct self);

   public static final native long new_AddRepeatBackReqCallbackReqStruct();

   public static final native void delete_AddRepeatBackReqCallbackReqStruct(long cPtr);

   /**
    * Called by the request wrapper's constructor before super(), on the same address later passed
    * to delete_AddRepeatBackReqCallbackReqStruct.
    */
   public static final native long AddRepeatBackReqCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void AddRepeatBackReqCallbackReqStruct_isReportAction_set(long selfPtr, AddRepeatBackReqCallbackReqStruct self, boolean value);

   public static final native boolean AddRepeatBackReqCallbackReqStruct_isReportAction_get(long selfPtr, AddRepeatBackReqCallbackReqStruct self);
}
