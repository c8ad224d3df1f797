/*
 * Owns a native response object reached through a long pointer obtained over JNI. The two-argument
 * constructor stores the pointer, gives the superclass the SWIGSmartPtrUpcast result, and, when it
 * owns the memory, registers a CustomCleanupWrapper. The native object is then freed either by an
 * explicit delete() or once the Java object becomes unreachable. The wrapper zeroes its pointer
 * after freeing, so whichever path runs second finds nothing to free. Each method first checks the
 * static changeQuickRedirect and skips its body when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTranscriptEditAttachmentChangedCallbackRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient SetTranscriptEditAttachmentChangedCallbackRespStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   public SetTranscriptEditAttachmentChangedCallbackRespStruct() {
      // The native object is allocated before the redirect check because a this(...) call must be
      // the first statement of a Java constructor; passing true makes the new instance its owner.
      this(SetTranscriptEditAttachmentChangedCallbackModuleJNI.new_SetTranscriptEditAttachmentChangedCallbackRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258770);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * Static so the cleanup wrapper can free the object by pointer alone, without holding a
    * reference to the Java object that must first become unreachable.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 258762).a) {
         SetTranscriptEditAttachmentChangedCallbackModuleJNI.delete_SetTranscriptEditAttachmentChangedCallbackRespStruct(cPtr);
      }
   }

   public SetTranscriptEditAttachmentChangedCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the SWIGSmartPtrUpcast result for this pointer, while swigCPtr
      // below keeps the value passed in.
      super(SetTranscriptEditAttachmentChangedCallbackModuleJNI.SetTranscriptEditAttachmentChangedCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the redirect reports the call handled, no field is set: swigCPtr stays 0 and no cleaner
      // is registered.
      if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258758).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // With cMemoryOwn false no wrapper exists and swigCMemOwnDerived is false, so this
         // instance does not free the pointer.
         if(cMemoryOwn) {
            this.cleanupWrap = new SetTranscriptEditAttachmentChangedCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetTranscriptEditAttachmentChangedCallbackModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Synchronized so concurrent calls check and clear swigCPtr one at a time. Freeing goes through
    * the same wrapper the cleaner holds, so a later cleaner run sees a zero pointer and does
    * nothing; super.delete() is reached whenever the redirect does not take over.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 258769).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               SetTranscriptEditAttachmentChangedCallbackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Static nested and holding only a pointer and a flag, because a cleaner action that referred
    * to its owner would keep the owner reachable and would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 258757).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  // The flag is cleared before the native delete so that a repeated run skips the
                  // delete.
                  this.swigCMemOwn = false;
                  SetTranscriptEditAttachmentChangedCallbackRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258756).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
