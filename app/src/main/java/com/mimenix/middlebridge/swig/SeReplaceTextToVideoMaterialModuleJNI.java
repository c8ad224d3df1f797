/*
 * Declares the JNI entry points for the replace-text-to-video-material request and response
 * structs and for a vector of add-text parameters, all implemented in the native middle-bridge
 * library loaded by the static initializer. Wrapper classes allocate structs with the new_
 * functions, free them with the delete_ functions, and convert derived pointers to base pointers
 * through the SWIGSmartPtrUpcast functions. Field and vector operations take both the raw pointer
 * and the Java wrapper object. registerCleaner ties a native release runnable to a Java object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeReplaceTextToVideoMaterialModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kSeReplaceTextToVideoMaterial_get();

   public static final native long new_SeReplaceTextToVideoMaterialReqStruct();

   /**
    * Returns a pointer to the request's parameter vector, or zero; the request wrapper turns zero
    * into null and wraps any other value without taking ownership.
    */
   public static final native long SeReplaceTextToVideoMaterialReqStruct_add_video_params_get(long cPtr, SeReplaceTextToVideoMaterialReqStruct self);

   /**
    * The value travels as both pointer and object; the object argument keeps the Java wrapper
    * reachable while native code works on its pointer.
    */
   public static final native void SeReplaceTextToVideoMaterialReqStruct_add_video_params_set(long cPtr, SeReplaceTextToVideoMaterialReqStruct self, long valuePtr, VectorOfAddTextToVideoMaterialParam value);

   public static final native long SeReplaceTextToVideoMaterialReqStruct_segmentIDs_get(long cPtr, SeReplaceTextToVideoMaterialReqStruct self);

   /**
    * Same pointer-plus-object pattern as the parameter setter, here for the segment ID vector.
    */
   public static final native void SeReplaceTextToVideoMaterialReqStruct_segmentIDs_set(long cPtr, SeReplaceTextToVideoMaterialReqStruct self, long valuePtr, VectorOfString value);

   public static final native long SeReplaceTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SeReplaceTextToVideoMaterialReqStruct(long cPtr);

   public static final native long new_SeReplaceTextToVideoMaterialRespStruct();

   public static final native long SeReplaceTextToVideoMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SeReplaceTextToVideoMaterialRespStruct(long cPtr);

   public static final native long new_VectorOfAddTextToVideoMaterialParam();

   /**
    * The self argument keeps the vector wrapper reachable for the duration of the native call that
    * uses cPtr.
    */
   public static final native void VectorOfAddTextToVideoMaterialParam_doAdd__SWIG_0(long cPtr, VectorOfAddTextToVideoMaterialParam self, long valuePtr, AddTextToVideoMaterialParam value);

   public static final native void VectorOfAddTextToVideoMaterialParam_doAdd__SWIG_1(long cPtr, VectorOfAddTextToVideoMaterialParam self, int index, long valuePtr, AddTextToVideoMaterialParam value);

   public static final native long VectorOfAddTextToVideoMaterialParam_doGet(long cPtr, VectorOfAddTextToVideoMaterialParam self, int index);

   public static final native long VectorOfAddTextToVideoMaterialParam_doRemove(long cPtr, VectorOfAddTextToVideoMaterialParam self, int index);

   public static final native void VectorOfAddTextToVideoMaterialParam_doRemoveRange(long cPtr, VectorOfAddTextToVideoMaterialParam self, int fromIndex, int toIndex);

   public static final native long VectorOfAddTextToVideoMaterialParam_doSet(long cPtr, VectorOfAddTextToVideoMaterialParam self, int index, long valuePtr, AddTextToVideoMaterialParam value);

   public static final native int VectorOfAddTextToVideoMaterialParam_doSize(long cPtr, VectorOfAddTextToVideoMaterialParam self);

   /**
    * Capacity and reserve work with long counts, while size and element indexes use int.
    */
   public static final native long VectorOfAddTextToVideoMaterialParam_capacity(long cPtr, VectorOfAddTextToVideoMaterialParam self);

   public static final native void VectorOfAddTextToVideoMaterialParam_reserve(long cPtr, VectorOfAddTextToVideoMaterialParam self, long count);

   public static final native boolean VectorOfAddTextToVideoMaterialParam_isEmpty(long cPtr, VectorOfAddTextToVideoMaterialParam self);

   public static final native void VectorOfAddTextToVideoMaterialParam_clear(long cPtr, VectorOfAddTextToVideoMaterialParam self);

   public static final native void delete_VectorOfAddTextToVideoMaterialParam(long cPtr);

   public SeReplaceTextToVideoMaterialModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251247).a) {
      }
   }

   /**
    * Cleaner.create runs cleanup once referent becomes phantom reachable; the runnable must not
    * refer to referent, or that point is never reached.
    */
   public static void registerCleaner(Object referent, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 251245).a) {
         Cleaner.create(referent, cleanup);
      }
   }

   static {
      // Loads the native library when this class is first initialized, before any of its native
      // methods can be called; an UnsatisfiedLinkError from the load is caught, so class
      // initialization still completes.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251246).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
