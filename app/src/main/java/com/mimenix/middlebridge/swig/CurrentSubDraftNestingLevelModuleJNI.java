/*
 * Binds Java to native functions in the middle-bridge library for one request struct and one
 * response struct: allocation, deletion, smart-pointer upcast, field access and a string getter.
 * The wrapper classes pass their raw native pointers to these functions. They also hand a cleanup
 * runnable to registerCleaner, so native memory can be freed after garbage collection. The static
 * initializer loads the library when the class is first initialized, and that must happen before
 * any native method here can be linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CurrentSubDraftNestingLevelModuleJNI {
   /**
    * When this is set and PatchProxy.a returns a result whose flag is true, each guarded body in
    * this class is skipped.
    */
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns the mainDraft field as a native pointer; the Java wrapper object is passed alongside
    * its own pointer.
    */
   public static final native long CurrentSubDraftNestingLevelReqStruct_mainDraft_get(long jarg1, CurrentSubDraftNestingLevelReqStruct jarg1_);

   public static final native void CurrentSubDraftNestingLevelReqStruct_mainDraft_set(long jarg1, CurrentSubDraftNestingLevelReqStruct jarg1_, long jarg2, Draft jarg2_);

   public static final native long new_CurrentSubDraftNestingLevelReqStruct();

   public static final native void delete_CurrentSubDraftNestingLevelReqStruct(long jarg1);

   public static final native long CurrentSubDraftNestingLevelReqStruct_SWIGSmartPtrUpcast(long jarg1);

   /**
    * level crosses the boundary as a plain int in both directions.
    */
   public static final native int CurrentSubDraftNestingLevelRespStruct_level_get(long jarg1, CurrentSubDraftNestingLevelRespStruct jarg1_);

   public static final native void CurrentSubDraftNestingLevelRespStruct_level_set(long jarg1, CurrentSubDraftNestingLevelRespStruct jarg1_, int jarg2);

   public static final native long new_CurrentSubDraftNestingLevelRespStruct();

   public static final native void delete_CurrentSubDraftNestingLevelRespStruct(long jarg1);

   public static final native long CurrentSubDraftNestingLevelRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native String kCurrentSubDraftNestingLevel_get();

   public CurrentSubDraftNestingLevelModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205871).a) {
         ;
      }
   }

   // Frees the native object through the runnable once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 205869).a) {
         // The runnable must not reference the owner, or the owner would stay reachable and the
         // cleanup would never run.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205870).a) {
         try {
            // An UnsatisfiedLinkError is caught here, so class initialization still completes, and
            // the native methods throw only when they are called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
