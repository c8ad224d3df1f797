/*
 * Declares the JNI entry points behind the Java wrappers for the
 * update-digital-human-template-duration request and response. They cover creation and deletion, a
 * string group id and a long duration on the request, and a string vector on the response. As in
 * the other module classes, accessors take the raw pointer plus the Java wrapper. The static block
 * loads the middle-bridge library before any native is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDigitalHumanTemplateDurationModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Gives the pointer of the request's DraftReqStruct base, which the request constructor hands
    * to its superclass instead of its own pointer.
    */
   public static final native long UpdateDigitalHumanTemplateDurationReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String UpdateDigitalHumanTemplateDurationReqStruct_digital_human_group_id_get(long cPtr, UpdateDigitalHumanTemplateDurationReqStruct struct);

   public static final native void UpdateDigitalHumanTemplateDurationReqStruct_digital_human_group_id_set(long cPtr, UpdateDigitalHumanTemplateDurationReqStruct struct, String groupId);

   public static final native long UpdateDigitalHumanTemplateDurationReqStruct_duration_get(long cPtr, UpdateDigitalHumanTemplateDurationReqStruct struct);

   public static final native void UpdateDigitalHumanTemplateDurationReqStruct_duration_set(long cPtr, UpdateDigitalHumanTemplateDurationReqStruct struct, long duration);

   public static final native long UpdateDigitalHumanTemplateDurationRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateDigitalHumanTemplateDurationRespStruct_mutable_seg_ids_get(long cPtr, UpdateDigitalHumanTemplateDurationRespStruct struct);

   public static final native void UpdateDigitalHumanTemplateDurationRespStruct_mutable_seg_ids_set(long cPtr, UpdateDigitalHumanTemplateDurationRespStruct struct, long segIdsPtr, VectorOfString segIds);

   public static final native void delete_UpdateDigitalHumanTemplateDurationReqStruct(long cPtr);

   public static final native void delete_UpdateDigitalHumanTemplateDurationRespStruct(long cPtr);

   public static final native String kUpdateDigitalHumanTemplateDuration_get();

   public static final native long new_UpdateDigitalHumanTemplateDurationReqStruct();

   public static final native long new_UpdateDigitalHumanTemplateDurationRespStruct();

   static {
      // A load failure is swallowed here; natives left unlinked throw only when first called.
      if (UpdateDigitalHumanTemplateDurationModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269893).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed native library load is ignored here
         }
      }

   }

   public UpdateDigitalHumanTemplateDurationModuleJNI() {
      if (UpdateDigitalHumanTemplateDurationModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269894).a) {
      }
   }

   public static void createCleaner(Object owner, Runnable cleanup) {
      if (UpdateDigitalHumanTemplateDurationModuleJNI.changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 269892).a) {
         // The Cleaner calls cleanup at most once, after owner becomes phantom-reachable.
         Cleaner.create(owner, cleanup);
      }
   }
}
