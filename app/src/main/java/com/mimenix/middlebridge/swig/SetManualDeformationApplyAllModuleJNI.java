/*
 * Declares the static native entry points for the apply-all module: element operations on a vector
 * of ManualAlgorithmInfo, field getters and setters, and allocation, deletion and upcast of the
 * request struct, plus the same three calls for the response struct. Wrapper classes call these
 * with a raw address plus the Java object. The static initializer loads the middle-bridge library,
 * and registerCleaner ties a free routine to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetManualDeformationApplyAllModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Set, get and remove exchange elements as native addresses in a long rather than as Java
    * objects; element setters pass both the address and its wrapper.
    */
   public static final native long VectorOfManualAlgorithmInfo_doSet(long cPtr, VectorOfManualAlgorithmInfo self, int index, long elementPtr, ManualAlgorithmInfo element);

   public static final native long VectorOfManualAlgorithmInfo_doGet(long cPtr, VectorOfManualAlgorithmInfo self, int index);

   public static final native int VectorOfManualAlgorithmInfo_doSize(long cPtr, VectorOfManualAlgorithmInfo self);

   /**
    * Overloads differ only by the index argument; the suffix picks the native overload.
    */
   public static final native void VectorOfManualAlgorithmInfo_doAdd__SWIG_0(long cPtr, VectorOfManualAlgorithmInfo self, long elementPtr, ManualAlgorithmInfo element);

   public static final native void VectorOfManualAlgorithmInfo_doAdd__SWIG_1(long cPtr, VectorOfManualAlgorithmInfo self, int index, long elementPtr, ManualAlgorithmInfo element);

   public static final native long VectorOfManualAlgorithmInfo_doRemove(long cPtr, VectorOfManualAlgorithmInfo self, int index);

   public static final native void VectorOfManualAlgorithmInfo_doRemoveRange(long cPtr, VectorOfManualAlgorithmInfo self, int fromIndex, int toIndex);

   public static final native void VectorOfManualAlgorithmInfo_clear(long cPtr, VectorOfManualAlgorithmInfo self);

   /**
    * Capacity and reserve counts are long on this side, unlike the int indexes.
    */
   public static final native long VectorOfManualAlgorithmInfo_capacity(long cPtr, VectorOfManualAlgorithmInfo self);

   public static final native void VectorOfManualAlgorithmInfo_reserve(long cPtr, VectorOfManualAlgorithmInfo self, long count);

   public static final native boolean VectorOfManualAlgorithmInfo_isEmpty(long cPtr, VectorOfManualAlgorithmInfo self);

   public static final native long new_VectorOfManualAlgorithmInfo();

   public static final native void delete_VectorOfManualAlgorithmInfo(long cPtr);

   /**
    * Returns the module's key string from the native library each time it is called.
    */
   public static final native String kSetManualDeformationApplyAll_get();

   public static final native String SetManualDeformationApplyAllReqStruct_segment_id_get(long cPtr, SetManualDeformationApplyAllReqStruct self);

   public static final native void SetManualDeformationApplyAllReqStruct_segment_id_set(long cPtr, SetManualDeformationApplyAllReqStruct self, String value);

   public static final native String SetManualDeformationApplyAllReqStruct_material_get(long cPtr, SetManualDeformationApplyAllReqStruct self);

   public static final native void SetManualDeformationApplyAllReqStruct_material_set(long cPtr, SetManualDeformationApplyAllReqStruct self, String value);

   /**
    * Struct-valued fields are read as the address of the nested native value, which a caller
    * wraps; setters take the address and the wrapper together.
    */
   public static final native long SetManualDeformationApplyAllReqStruct_deformation_state_input_get(long cPtr, SetManualDeformationApplyAllReqStruct self);

   public static final native void SetManualDeformationApplyAllReqStruct_deformation_state_input_set(long cPtr, SetManualDeformationApplyAllReqStruct self, long valuePtr, ManualDeformationStateInputParam value);

   public static final native String SetManualDeformationApplyAllReqStruct_resource_id_get(long cPtr, SetManualDeformationApplyAllReqStruct self);

   public static final native void SetManualDeformationApplyAllReqStruct_resource_id_set(long cPtr, SetManualDeformationApplyAllReqStruct self, String value);

   public static final native String SetManualDeformationApplyAllReqStruct_face_recognition_algorithm_path_get(long cPtr, SetManualDeformationApplyAllReqStruct self);

   public static final native void SetManualDeformationApplyAllReqStruct_face_recognition_algorithm_path_set(long cPtr, SetManualDeformationApplyAllReqStruct self, String value);

   public static final native long SetManualDeformationApplyAllReqStruct_algorithm_list_get(long cPtr, SetManualDeformationApplyAllReqStruct self);

   public static final native void SetManualDeformationApplyAllReqStruct_algorithm_list_set(long cPtr, SetManualDeformationApplyAllReqStruct self, long valuePtr, VectorOfManualAlgorithmInfo value);

   public static final native long new_SetManualDeformationApplyAllReqStruct();

   public static final native void delete_SetManualDeformationApplyAllReqStruct(long cPtr);

   /**
    * Turns a request-struct address into the one the ReqStruct base is constructed with.
    */
   public static final native long SetManualDeformationApplyAllReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Response-struct counterparts of the request allocation, deletion and upcast calls.
    */
   public static final native long new_SetManualDeformationApplyAllRespStruct();

   public static final native void delete_SetManualDeformationApplyAllRespStruct(long cPtr);

   public static final native long SetManualDeformationApplyAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Holds only static members; the constructor does nothing beyond the patch check.
    */
   public SetManualDeformationApplyAllModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 255809).a) {
         ;
      }
   }

   /**
    * sun.misc.Cleaner keeps a phantom reference to object and runs cleanup once it becomes phantom
    * reachable, on the JVM's reference-handling thread, so cleanup must not refer to object.
    */
   public static void registerCleaner(Object object, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(object, cleanup, null, patchRedirect, true, 255807).a) {
         Cleaner.create(object, cleanup);
      }
   }

   static {
      // A missing library is swallowed here, so the failure surfaces as UnsatisfiedLinkError only
      // when a native method is first called.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 255808).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
