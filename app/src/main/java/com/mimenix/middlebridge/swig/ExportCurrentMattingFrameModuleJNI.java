/*
 * Declares the native entry points for exporting the current matting frame. They allocate and free
 * the request and response structs and read and write the request's segment id, output path, width
 * and height. They also read and write the response's success flag and upcast each struct pointer
 * to its base type. The static block loads the middle-bridge library when the class is first
 * initialised. registerCleaner attaches a cleanup action that runs once a given object is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportCurrentMattingFrameModuleJNI {
   // Set by the hotfix framework when a patch redirects this class's methods.
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Returns a string constant held by the native library.
    */
   public static final native String kExportCurrentMattingFrame_get();

   /**
    * Pointers from new_ calls are released with the matching delete_ call.
    */
   public static final native long new_ExportCurrentMattingFrameReqStruct();

   public static final native void delete_ExportCurrentMattingFrameReqStruct(long cPtr);

   public static final native long new_ExportCurrentMattingFrameRespStruct();

   public static final native void delete_ExportCurrentMattingFrameRespStruct(long cPtr);

   /**
    * Accessors take the raw pointer plus its wrapper object, which keeps the wrapper reachable for
    * the duration of the native call.
    */
   public static final native String ExportCurrentMattingFrameReqStruct_segmentId_get(long cPtr, ExportCurrentMattingFrameReqStruct self);

   public static final native void ExportCurrentMattingFrameReqStruct_segmentId_set(long cPtr, ExportCurrentMattingFrameReqStruct self, String value);

   public static final native String ExportCurrentMattingFrameReqStruct_output_path_get(long cPtr, ExportCurrentMattingFrameReqStruct self);

   public static final native void ExportCurrentMattingFrameReqStruct_output_path_set(long cPtr, ExportCurrentMattingFrameReqStruct self, String value);

   /**
    * Width and height cross as plain Java ints, with no range check on this side.
    */
   public static final native int ExportCurrentMattingFrameReqStruct_width_get(long cPtr, ExportCurrentMattingFrameReqStruct self);

   public static final native void ExportCurrentMattingFrameReqStruct_width_set(long cPtr, ExportCurrentMattingFrameReqStruct self, int value);

   public static final native int ExportCurrentMattingFrameReqStruct_height_get(long cPtr, ExportCurrentMattingFrameReqStruct self);

   public static final native void ExportCurrentMattingFrameReqStruct_height_set(long cPtr, ExportCurrentMattingFrameReqStruct self, int value);

   /**
    * The response carries only this boolean.
    */
   public static final native boolean ExportCurrentMattingFrameRespStruct_isSucceed_get(long cPtr, ExportCurrentMattingFrameRespStruct self);

   public static final native void ExportCurrentMattingFrameRespStruct_isSucceed_set(long cPtr, ExportCurrentMattingFrameRespStruct self, boolean value);

   /**
    * Each upcast maps a struct pointer to the pointer its base type expects.
    */
   public static final native long ExportCurrentMattingFrameReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ExportCurrentMattingFrameRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // If loading fails the error is swallowed, and any later native call here throws
      // UnsatisfiedLinkError instead.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 211578).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // A failed load is ignored here.
         }

      }
   }

   /**
    * Instances hold no state, and the constructor only consults the redirect.
    */
   public ExportCurrentMattingFrameModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 211579);
      }
   }

   /**
    * The cleanup runs once, after the owner becomes phantom reachable, and must not reference the
    * owner. The created Cleaner keeps itself registered, so nothing needs to be stored.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 211577).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
