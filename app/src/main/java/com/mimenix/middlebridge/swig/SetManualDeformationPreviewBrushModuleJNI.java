/*
 * Declares the static native functions behind the preview-brush request and response structs:
 * string getters and setters for resource_id, segment_id and material, address-based access to the
 * nested step info and brush state, plus allocation, deletion and upcast. The static initializer
 * loads the middle-bridge library once, and registerCleaner attaches a free routine to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetManualDeformationPreviewBrushModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Reads the module's key string from native code.
    */
   public static final native String kSetManualDeformationPreviewBrush_get();

   public static final native String SetManualDeformationPreviewBrushReqStruct_resource_id_get(long cPtr, SetManualDeformationPreviewBrushReqStruct self);

   public static final native void SetManualDeformationPreviewBrushReqStruct_resource_id_set(long cPtr, SetManualDeformationPreviewBrushReqStruct self, String value);

   public static final native String SetManualDeformationPreviewBrushReqStruct_segment_id_get(long cPtr, SetManualDeformationPreviewBrushReqStruct self);

   public static final native void SetManualDeformationPreviewBrushReqStruct_segment_id_set(long cPtr, SetManualDeformationPreviewBrushReqStruct self, String value);

   public static final native String SetManualDeformationPreviewBrushReqStruct_material_get(long cPtr, SetManualDeformationPreviewBrushReqStruct self);

   public static final native void SetManualDeformationPreviewBrushReqStruct_material_set(long cPtr, SetManualDeformationPreviewBrushReqStruct self, String value);

   /**
    * The nested param and param_brush values are read back as native addresses; setters take an
    * address together with the Java wrapper of the value.
    */
   public static final native long SetManualDeformationPreviewBrushReqStruct_param_get(long cPtr, SetManualDeformationPreviewBrushReqStruct self);

   public static final native void SetManualDeformationPreviewBrushReqStruct_param_set(long cPtr, SetManualDeformationPreviewBrushReqStruct self, long valuePtr, ManualDeformationStepInfo value);

   public static final native long SetManualDeformationPreviewBrushReqStruct_param_brush_get(long cPtr, SetManualDeformationPreviewBrushReqStruct self);

   public static final native void SetManualDeformationPreviewBrushReqStruct_param_brush_set(long cPtr, SetManualDeformationPreviewBrushReqStruct self, long valuePtr, ManualBrushStateParam value);

   public static final native long new_SetManualDeformationPreviewBrushReqStruct();

   public static final native void delete_SetManualDeformationPreviewBrushReqStruct(long cPtr);

   /**
    * Converts a request-struct address into the form the ReqStruct base class is built with.
    */
   public static final native long SetManualDeformationPreviewBrushReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_SetManualDeformationPreviewBrushRespStruct();

   public static final native void delete_SetManualDeformationPreviewBrushRespStruct(long cPtr);

   public static final native long SetManualDeformationPreviewBrushRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * All members are static; constructing an instance has no effect apart from the patch check.
    */
   public SetManualDeformationPreviewBrushModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 255844).a) {
         ;
      }
   }

   public static void registerCleaner(Object object, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(object, cleanup, null, patchRedirect, true, 255842).a) {
         // The Cleaner runs cleanup once object is phantom reachable, and the Runnable must not
         // reference object or it never will be.
         Cleaner.create(object, cleanup);
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 255843).a) {
         // An UnsatisfiedLinkError from loading is caught and dropped, deferring the error to the
         // first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
