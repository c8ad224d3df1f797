/*
 * Java handle for a native matting response struct, built on RespStruct through an upcast pointer.
 * Owning handles register a static CustomCleanupWrapper with the Cleaner, and delete() runs that
 * wrapper early. The wrapper zeroes its pointer after freeing, so the later Cleaner run does
 * nothing. The class does not override swigSetCMemOwn, so the wrapper's owned flag changes only
 * inside run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrepareMattingRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Decides whether delete() frees the struct. It is set once in the constructor and cleared only
    * by delete().
    */
   private transient boolean swigCMemOwn;
   private transient PrepareMattingRespStruct.CustomCleanupWrapper cleanupWrap;

   public PrepareMattingRespStruct(long cPtr, boolean cMemoryOwn) {
      super(PrepareMattingModuleJNI.PrepareMattingRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239295).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only owned pointers get a Cleaner, and the no-argument constructor always takes this
         // branch.
         if (cMemoryOwn) {
            this.cleanupWrap = new PrepareMattingRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PrepareMattingModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long swigCPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, null, redirect, true, 239298).a) {
         PrepareMattingModuleJNI.delete_PrepareMattingRespStruct(swigCPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239304).a) {
         // A zero swigCPtr means the struct is already deleted, so repeat calls only reach
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public PrepareMattingRespStruct() {
      this(PrepareMattingModuleJNI.new_PrepareMattingRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 239307).a) {
            ;
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 239292).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239293).a) {
            // Example: an explicit delete() frees the struct and sets ptr to 0. When the handle is
            // later collected, the Cleaner's run finds 0 and does nothing.
            if (this.ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  PrepareMattingRespStruct.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }

         }
      }
   }
}
