/*
 * Declares the JNI entry points for the copy-from-other-draft request and response structs and
 * loads the native library that implements them when the class is first initialised.
 * UpdateSegmentCopyFromOtherDraftReqStruct calls these methods with its raw pointer, passing its
 * Java object alongside, and uses registerCleaner to tie native cleanup to the lifetime of that
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentCopyFromOtherDraftModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 271990).a) {
         try {
            // An UnsatisfiedLinkError from loading is caught and ignored, so initialisation
            // completes and the failure would instead surface when a native method is first
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 271989).a) {
         // Cleaner.create runs cleanup once owner becomes phantom reachable, so cleanup must not
         // hold a reference to owner or it would never run.
         Cleaner.create(owner, cleanup);
      }
   }

   public UpdateSegmentCopyFromOtherDraftModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 271991).a) {
         ;
      }
   }

   public static final native String kUpdateSegmentCopyFromOtherDraft_get();

   public static final native long new_UpdateSegmentCopyFromOtherDraftReqStruct();

   public static final native long UpdateSegmentCopyFromOtherDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a native pointer rather than a Java object; building a wrapper from it is left to the
    * caller.
    */
   public static final native long UpdateSegmentCopyFromOtherDraftReqStruct_target_draft_get(long cPtr, UpdateSegmentCopyFromOtherDraftReqStruct struct);

   /**
    * Setters take each object argument twice, as its native pointer and as the Java object itself.
    */
   public static final native void UpdateSegmentCopyFromOtherDraftReqStruct_target_draft_set(long cPtr, UpdateSegmentCopyFromOtherDraftReqStruct struct, long draftPtr, Draft draft);

   public static final native String UpdateSegmentCopyFromOtherDraftReqStruct_path_copy_target_dir_get(long cPtr, UpdateSegmentCopyFromOtherDraftReqStruct struct);

   public static final native void UpdateSegmentCopyFromOtherDraftReqStruct_path_copy_target_dir_set(long cPtr, UpdateSegmentCopyFromOtherDraftReqStruct struct, String path);

   public static final native long UpdateSegmentCopyFromOtherDraftReqStruct_copy_draft_get(long cPtr, UpdateSegmentCopyFromOtherDraftReqStruct struct);

   public static final native void UpdateSegmentCopyFromOtherDraftReqStruct_copy_draft_set(long cPtr, UpdateSegmentCopyFromOtherDraftReqStruct struct, long draftPtr, Draft draft);

   /**
    * Returns a pointer to the native string vector, not a Java copy of its contents.
    */
   public static final native long UpdateSegmentCopyFromOtherDraftReqStruct_segment_ids_get(long cPtr, UpdateSegmentCopyFromOtherDraftReqStruct struct);

   public static final native void UpdateSegmentCopyFromOtherDraftReqStruct_segment_ids_set(long cPtr, UpdateSegmentCopyFromOtherDraftReqStruct struct, long idsPtr, VectorOfString ids);

   public static final native void delete_UpdateSegmentCopyFromOtherDraftReqStruct(long cPtr);

   /**
    * The response struct exposes only creation, upcast and deletion here, with no field accessors.
    */
   public static final native long new_UpdateSegmentCopyFromOtherDraftRespStruct();

   public static final native long UpdateSegmentCopyFromOtherDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateSegmentCopyFromOtherDraftRespStruct(long cPtr);
}
