/*
 * Wraps a native tag-edit response through a long pointer. The two-argument constructor stores the
 * pointer, gives the superclass the SWIGSmartPtrUpcast result, and, when it owns the memory,
 * registers a CustomCleanupWrapper with the cleaner. delete() and the cleaner both free through
 * that one wrapper, which zeroes its pointer after freeing so the second path does nothing. Each
 * method first checks changeQuickRedirect and skips its body when PatchProxy reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTranscriptEditTagRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient SetTranscriptEditTagRespStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   public SetTranscriptEditTagRespStruct() {
      // Allocation precedes the redirect check because this(...) must be first; the new response
      // is owned.
      this(SetTranscriptEditTagModuleJNI.new_SetTranscriptEditTagRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258800);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * Static so the wrapper can free by pointer without holding the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 258797).a) {
         SetTranscriptEditTagModuleJNI.delete_SetTranscriptEditTagRespStruct(cPtr);
      }
   }

   public SetTranscriptEditTagRespStruct(long cPtr, boolean cMemoryOwn) {
      super(SetTranscriptEditTagModuleJNI.SetTranscriptEditTagRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the redirect reports the call handled, swigCPtr stays 0 and no cleaner is registered.
      if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258794).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // A borrowed pointer gets no wrapper and is not freed here.
         if(cMemoryOwn) {
            this.cleanupWrap = new SetTranscriptEditTagRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetTranscriptEditTagModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Synchronized so concurrent calls clear state one at a time; freeing goes through the shared
    * wrapper, so a later cleaner run finds a zero pointer. super.delete() follows whenever the
    * redirect does not take over.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 258795).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               SetTranscriptEditTagRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Holds only the pointer and flag, not the owner, so the cleaner can run once the owner is
    * unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 258792).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  // The flag is cleared before freeing so a repeated run does not delete twice.
                  this.swigCMemOwn = false;
                  SetTranscriptEditTagRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258791).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
