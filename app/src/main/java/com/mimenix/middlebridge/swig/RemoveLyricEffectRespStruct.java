/*
 * Wraps a native lyric-effect removal response, extending DraftRespStruct, with no fields of its
 * own exposed. Its ownership flag, together with a static nested cleanup Runnable registered
 * through RemoveLyricEffectModuleJNI.registerCleaner for owned instances, decides who frees the
 * native response. delete() runs the Runnable early, a later cleanup finds it already cleared, and
 * deleteInner performs the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveLyricEffectRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient RemoveLyricEffectRespStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveLyricEffectRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the smart-pointer-upcast address, and this class keeps the original
      // cPtr.
      super(RemoveLyricEffectModuleJNI.RemoveLyricEffectRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244099).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The Runnable carries its own copies of the pointer and flag, so the cleanup never
            // refers back to this response.
            RemoveLyricEffectModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveLyricEffectRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 244101).a) {
         return;
      }

      if(this.swigCPtr != 0L) {
         // Only an owning instance runs the wrapper, so a response created with cMemoryOwn false
         // never frees native memory here. The flag is cleared afterwards to stop a repeat.
         if(this.swigCMemOwn) {
            RemoveLyricEffectRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }
      super.delete();
   }

   public static  void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, (Object)null, redirect, true, 244103).a) {
         return;
      }

      RemoveLyricEffectModuleJNI.delete_RemoveLyricEffectRespStruct(cPtr);
   }

   public RemoveLyricEffectRespStruct() {
      // Allocates a new native response owned by this object, which registers a cleanup.
      this(RemoveLyricEffectModuleJNI.new_RemoveLyricEffectRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 244106).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244096).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 244097).a) {
            return;
         }

         // Whichever of delete() and the Cleaner runs first performs the native delete. The zeroed
         // pointer makes the other do nothing.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               RemoveLyricEffectRespStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
