/*
 * Declares the JNI entry points for the restore-from-draft request and response structs, backed by
 * the native middle-bridge library that the static initializer loads. The request exposes a draft
 * object field and a boolean flag through get/set pairs, each taking the raw pointer plus the Java
 * wrapper. Structs are created with the new_ functions, released with the delete_ functions, and
 * converted to base-class pointers through the upcast functions. registerCleaner attaches a
 * release runnable that runs after its Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeRestoreFromDraftModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kSeRestoreFromDraft_get();

   public static final native long new_SeRestoreFromDraftReqStruct();

   public static final native long SeRestoreFromDraftReqStruct_fromDraft_get(long cPtr, SeRestoreFromDraftReqStruct self);

   /**
    * The draft is passed as both pointer and object so its wrapper stays reachable during the
    * native call.
    */
   public static final native void SeRestoreFromDraftReqStruct_fromDraft_set(long cPtr, SeRestoreFromDraftReqStruct self, long valuePtr, Draft value);

   public static final native boolean SeRestoreFromDraftReqStruct_needDiffAddNodes_get(long cPtr, SeRestoreFromDraftReqStruct self);

   public static final native void SeRestoreFromDraftReqStruct_needDiffAddNodes_set(long cPtr, SeRestoreFromDraftReqStruct self, boolean value);

   public static final native long SeRestoreFromDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SeRestoreFromDraftReqStruct(long cPtr);

   public static final native long new_SeRestoreFromDraftRespStruct();

   public static final native long SeRestoreFromDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SeRestoreFromDraftRespStruct(long cPtr);

   public SeRestoreFromDraftModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251274).a) {
      }
   }

   /**
    * The cleanup runnable must not reference referent, or referent never becomes phantom reachable
    * and the runnable never runs.
    */
   public static void registerCleaner(Object referent, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 251272).a) {
         Cleaner.create(referent, cleanup);
      }
   }

   static {
      // A failed load is caught, so class initialization finishes; native methods then throw
      // UnsatisfiedLinkError when called if no loaded library provides them.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251273).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
