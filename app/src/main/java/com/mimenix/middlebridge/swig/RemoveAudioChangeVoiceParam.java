/*
 * Wraps a native remove-audio-change-voice param object, a subclass of ActionParam, so Java code
 * can allocate it, pass its pointer to requests and free it. The constructor keeps the raw pointer
 * and, only for owned memory, registers a CustomCleanupWrapper with a Cleaner. delete and the
 * wrapper share the freeing, so the native object is released at most once, whether explicitly or
 * after the object becomes unreachable. Each method first lets an installed ChangeQuickRedirect
 * handle the call and returns early if it did.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAudioChangeVoiceParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw native pointer used by this class; delete sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Present only for owned memory; it holds its own pointer and flag, so the Cleaner never needs
    * this object.
    */
   private transient RemoveAudioChangeVoiceParam.CustomCleanupWrapper cleanupWrap;

   public RemoveAudioChangeVoiceParam(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the pointer from RemoveAudioChangeVoiceParam_SWIGUpcast, while the
      // unconverted cPtr is stored below.
      super(RemoveAudioChangeVoiceParamModuleJNI.RemoveAudioChangeVoiceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243135);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      // Borrowed pointers, such as those wrapped by a request's getParams, get no wrapper, so this
      // class never frees them.
      if (cMemoryOwn) {
         this.cleanupWrap = new RemoveAudioChangeVoiceParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         RemoveAudioChangeVoiceParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243143);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         // Reads the swigCMemOwn flag inherited from the superclass and clears it first, so a
         // repeated delete does not run the wrapper again.
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Null gives 0. With a wrapper, the wrapper's pointer is returned, which is 0 after it has run;
    * otherwise swigCPtr is returned.
    */
   public static long getCPtr(RemoveAudioChangeVoiceParam x) {
      long cPtr;
      if (x == null) {
         cPtr = 0L;
      } else if (x.cleanupWrap != null) {
         cPtr = x.cleanupWrap.swigCPtr;
      } else {
         cPtr = x.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 243137);
         if (result.a) {
            return;
         }
      }

      RemoveAudioChangeVoiceParamModuleJNI.delete_RemoveAudioChangeVoiceParam(cPtr);
   }

   public RemoveAudioChangeVoiceParam() {
      // Allocates fresh native memory and takes ownership of it.
      this(RemoveAudioChangeVoiceParamModuleJNI.new_RemoveAudioChangeVoiceParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243147);
         if (result.a) {
            ;
         }
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, own, this, redirect, false, 243133);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = own;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243134);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            // Clearing the flag before deleteInner and zeroing the pointer afterwards makes any
            // second run a no-op.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               RemoveAudioChangeVoiceParam.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
