/*
 * Declares the JNI entry points that the Java wrappers for the update-digital-human-tasks request,
 * the response and the task-parameter vector call into, plus a helper that ties native cleanup to
 * garbage collection. Each native takes the raw C++ pointer as a long, and member accessors also
 * take the Java wrapper. Wrappers get pointers from the new_ functions, reach fields and vector
 * elements through the accessors, and free memory through the matching delete_ function. The
 * static block loads the middle-bridge library when the class initialises. Like the wrappers,
 * these methods skip their body when changeQuickRedirect is set and PatchProxy reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDigitalHumanTasksModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns the pointer for the DraftReqStruct base part of a request struct; the request
    * constructor passes this result, not its own pointer, to its superclass.
    */
   public static final native long UpdateDigitalHumanTasksReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateDigitalHumanTasksReqStruct_params_get(long cPtr, UpdateDigitalHumanTasksReqStruct struct);

   public static final native void UpdateDigitalHumanTasksReqStruct_params_set(long cPtr, UpdateDigitalHumanTasksReqStruct struct, long paramsPtr, VectorOfDigitalHumanTaskParam params);

   public static final native long UpdateDigitalHumanTasksRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long VectorOfDigitalHumanTaskParam_capacity(long cPtr, VectorOfDigitalHumanTaskParam vector);

   public static final native void VectorOfDigitalHumanTaskParam_clear(long cPtr, VectorOfDigitalHumanTaskParam vector);

   /**
    * The __SWIG_0 form appends a value and __SWIG_1 places it at the given index; both take the
    * element's pointer and its Java wrapper.
    */
   public static final native void VectorOfDigitalHumanTaskParam_doAdd__SWIG_0(long cPtr, VectorOfDigitalHumanTaskParam vector, long valuePtr, DigitalHumanTaskParam value);

   public static final native void VectorOfDigitalHumanTaskParam_doAdd__SWIG_1(long cPtr, VectorOfDigitalHumanTaskParam vector, int index, long valuePtr, DigitalHumanTaskParam value);

   public static final native long VectorOfDigitalHumanTaskParam_doGet(long cPtr, VectorOfDigitalHumanTaskParam vector, int index);

   public static final native long VectorOfDigitalHumanTaskParam_doRemove(long cPtr, VectorOfDigitalHumanTaskParam vector, int index);

   public static final native void VectorOfDigitalHumanTaskParam_doRemoveRange(long cPtr, VectorOfDigitalHumanTaskParam vector, int fromIndex, int toIndex);

   public static final native long VectorOfDigitalHumanTaskParam_doSet(long cPtr, VectorOfDigitalHumanTaskParam vector, int index, long valuePtr, DigitalHumanTaskParam value);

   public static final native int VectorOfDigitalHumanTaskParam_doSize(long cPtr, VectorOfDigitalHumanTaskParam vector);

   public static final native boolean VectorOfDigitalHumanTaskParam_isEmpty(long cPtr, VectorOfDigitalHumanTaskParam vector);

   public static final native void VectorOfDigitalHumanTaskParam_reserve(long cPtr, VectorOfDigitalHumanTaskParam vector, long capacity);

   public static final native void delete_UpdateDigitalHumanTasksReqStruct(long cPtr);

   public static final native void delete_UpdateDigitalHumanTasksRespStruct(long cPtr);

   public static final native void delete_VectorOfDigitalHumanTaskParam(long cPtr);

   public static final native String kUpdateDigitalHumanTasks_get();

   public static final native long new_UpdateDigitalHumanTasksReqStruct();

   public static final native long new_UpdateDigitalHumanTasksRespStruct();

   public static final native long new_VectorOfDigitalHumanTaskParam();

   static {
      // A load failure is swallowed, so the class still initialises and the problem shows only
      // when an unlinked native method is first called.
      if (UpdateDigitalHumanTasksModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269868).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed native library load is ignored here
         }
      }

   }

   public UpdateDigitalHumanTasksModuleJNI() {
      if (UpdateDigitalHumanTasksModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269869).a) {
      }
   }

   public static void createCleaner(Object owner, Runnable cleanup) {
      // Cleaner.create runs cleanup once owner becomes phantom-reachable; if cleanup referenced
      // owner, the owner could never be collected.
      if (UpdateDigitalHumanTasksModuleJNI.changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 269867).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
