/*
 * Wraps a native response struct that has no accessible fields. It holds the raw pointer and an
 * ownership flag, and hands the upcast pointer to the base DraftRespStruct. For owning objects, a
 * CustomCleanupWrapper is registered with the module so the struct is freed by delete() or by that
 * cleanup, whichever happens first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceAiMusicMvTemplateMaterialRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient ReplaceAiMusicMvTemplateMaterialRespStruct.CustomCleanupWrapper cleanupWrap;

   public ReplaceAiMusicMvTemplateMaterialRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class works on the pointer converted by the native upcast, while swigCPtr keeps
      // the one passed in.
      super(ReplaceAiMusicMvTemplateMaterialModuleJNI.ReplaceAiMusicMvTemplateMaterialRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 245573).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Cleanup is registered only when this object owns the struct; otherwise cleanupWrap
         // stays null and nothing here ever frees it.
         if (cMemoryOwn) {
            ReplaceAiMusicMvTemplateMaterialModuleJNI.registerCleaner(
               this, this.cleanupWrap = new ReplaceAiMusicMvTemplateMaterialRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 245574).a) {
         // After the first delete() the pointer is 0, so later calls only reach super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Freeing through the wrapper zeroes its pointer, so the cleanup registered in
                  // the constructor does nothing when it later fires.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 245577).a) {
         ReplaceAiMusicMvTemplateMaterialModuleJNI.delete_ReplaceAiMusicMvTemplateMaterialRespStruct(cPtr);
      }
   }

   public ReplaceAiMusicMvTemplateMaterialRespStruct() {
      // The freshly allocated native struct is owned by the new object.
      this(ReplaceAiMusicMvTemplateMaterialModuleJNI.new_ReplaceAiMusicMvTemplateMaterialRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245579).a) {
         ;
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownMemory, this, redirect, false, 245569).a) {
            this.ownMemory = ownMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 245570).a) {
            if (this.cPtr != 0L) {
               if (this.ownMemory) {
                  // Dropping ownership first means a second run() skips the native delete.
                  this.ownMemory = false;
                  ReplaceAiMusicMvTemplateMaterialRespStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
