/*
 * Declares the native entry points for the composition-to-file export request and response
 * structs. For each struct there is an allocator and a deleter, field getters and setters, and an
 * upcast to the base struct type; there is also a string constant. The static block loads the
 * middle-bridge library when the class is first initialised, and the struct wrappers call these
 * methods by pointer. registerCleaner attaches a cleanup action that runs once a wrapper object is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportCompositionToFileSyncModuleJNI {
   // Set by the hotfix framework when a patch redirects this class's methods.
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Returns a string constant held by the native library.
    */
   public static final native String kExportCompositionToFileSync_get();

   /**
    * Each new_ call returns a pointer that is later released by the matching delete_ call.
    */
   public static final native long new_ExportCompositionToFileSyncReqStruct();

   public static final native void delete_ExportCompositionToFileSyncReqStruct(long cPtr);

   public static final native long new_ExportCompositionToFileSyncRespStruct();

   public static final native void delete_ExportCompositionToFileSyncRespStruct(long cPtr);

   /**
    * Accessors take the raw pointer together with its Java wrapper. Passing the wrapper keeps it
    * reachable, so its Cleaner cannot free the struct while the native call runs.
    */
   public static final native long ExportCompositionToFileSyncReqStruct_config_get(long cPtr, ExportCompositionToFileSyncReqStruct self);

   /**
    * An object-valued field is set by passing both the value's pointer and its wrapper object.
    */
   public static final native void ExportCompositionToFileSyncReqStruct_config_set(long cPtr, ExportCompositionToFileSyncReqStruct self, long configPtr, VEAdapterConfig config);

   public static final native String ExportCompositionToFileSyncReqStruct_fold_path_get(long cPtr, ExportCompositionToFileSyncReqStruct self);

   public static final native void ExportCompositionToFileSyncReqStruct_fold_path_set(long cPtr, ExportCompositionToFileSyncReqStruct self, String value);

   public static final native long ExportCompositionToFileSyncReqStruct_draft_get(long cPtr, ExportCompositionToFileSyncReqStruct self);

   public static final native void ExportCompositionToFileSyncReqStruct_draft_set(long cPtr, ExportCompositionToFileSyncReqStruct self, long draftPtr, Draft draft);

   /**
    * The response carries two boolean flags, a double progress value and a long cancel value.
    */
   public static final native boolean ExportCompositionToFileSyncRespStruct_last_resp_get(long cPtr, ExportCompositionToFileSyncRespStruct self);

   public static final native void ExportCompositionToFileSyncRespStruct_last_resp_set(long cPtr, ExportCompositionToFileSyncRespStruct self, boolean value);

   public static final native boolean ExportCompositionToFileSyncRespStruct_ret_get(long cPtr, ExportCompositionToFileSyncRespStruct self);

   public static final native void ExportCompositionToFileSyncRespStruct_ret_set(long cPtr, ExportCompositionToFileSyncRespStruct self, boolean value);

   public static final native double ExportCompositionToFileSyncRespStruct_progress_get(long cPtr, ExportCompositionToFileSyncRespStruct self);

   public static final native void ExportCompositionToFileSyncRespStruct_progress_set(long cPtr, ExportCompositionToFileSyncRespStruct self, double value);

   public static final native long ExportCompositionToFileSyncRespStruct_cancel_get(long cPtr, ExportCompositionToFileSyncRespStruct self);

   public static final native void ExportCompositionToFileSyncRespStruct_cancel_set(long cPtr, ExportCompositionToFileSyncRespStruct self, long value);

   /**
    * Each upcast maps a struct pointer to the pointer its base type expects. The wrappers pass the
    * result to their superclass constructors.
    */
   public static final native long ExportCompositionToFileSyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ExportCompositionToFileSyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      // If loading fails, the error is swallowed here, and the first native call made later throws
      // UnsatisfiedLinkError instead.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 211308).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // A failed load is ignored here.
         }

      }
   }

   /**
    * Instances carry no state, and the constructor only consults the redirect.
    */
   public ExportCompositionToFileSyncModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 211309);
      }
   }

   /**
    * Cleaner.create runs the cleanup once, on the JVM's reference-handling thread, after the owner
    * becomes phantom reachable. The cleanup must not reference the owner, or it would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 211307).a) {
         // The created Cleaner keeps itself registered, so the result need not be stored.
         Cleaner.create(owner, cleanup);
      }
   }
}
