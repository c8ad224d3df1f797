/*
 * Wraps a native RemoveAIEditAudioResulInfo response object as a DraftRespStruct and tracks
 * whether Java is responsible for freeing it. An owning instance builds a CustomCleanupWrapper and
 * passes it to the module's registerCleaner. delete() also frees memory through that same wrapper,
 * and the wrapper's run() deletes at most once. Every method first consults the hotfix redirect;
 * when one is installed and reports the call handled, the method returns without running its own
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAIEditAudioResulInfoRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient RemoveAIEditAudioResulInfoRespStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveAIEditAudioResulInfoRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, the base-type view of the same native object,
      // with the same ownership flag. The super call must come before the hook check because Java
      // requires it first.
      super(RemoveAIEditAudioResulInfoModuleJNI.RemoveAIEditAudioResulInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242929).a) {
            return;
         }
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      // Only an owning instance gets a cleanup wrapper. A borrowed pointer (cMemoryOwn false)
      // leaves cleanupWrap null, so this object never frees it.
      if (cMemoryOwn) {
         RemoveAIEditAudioResulInfoModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveAIEditAudioResulInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 242932).a) {
            return;
         }
      }

      // A repeated delete() finds swigCPtr already 0 and goes straight to super.delete(), so
      // nothing is freed twice here.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            RemoveAIEditAudioResulInfoRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Freeing goes through the wrapper rather than calling deleteInner directly. That
               // clears the wrapper's own flag, so a later run from the registered cleanup frees
               // nothing.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Frees the native object at ptr with no ownership or zero check; CustomCleanupWrapper.run only
    * calls it for a non-zero pointer it owns.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(ptr, null, redirect, true, 242934).a) {
            return;
         }
      }

      RemoveAIEditAudioResulInfoModuleJNI.delete_RemoveAIEditAudioResulInfoRespStruct(ptr);
   }

   public RemoveAIEditAudioResulInfoRespStruct() {
      // Allocates a new native response and takes ownership of it, so it gets a cleanup wrapper.
      this(RemoveAIEditAudioResulInfoModuleJNI.new_RemoveAIEditAudioResulInfoRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 242936).a) {
            return;
         }
      }

   }

   /**
    * Static, so it keeps no reference to the outer struct; it carries only the pointer and the
    * ownership flag needed to free the memory.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      public CustomCleanupWrapper(long ptr, boolean owns) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(ptr, owns, this, redirect, false, 242926).a) {
               return;
            }
         }

         this.ownsMemory = owns;
         this.nativePtr = ptr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 242927).a) {
               return;
            }
         }

         long ptr = this.nativePtr;
         if (ptr != 0L) {
            // ownsMemory is cleared before deleteInner and nativePtr is zeroed afterwards, so a
            // second run() does nothing. A non-owning wrapper only forgets the pointer.
            if (this.ownsMemory) {
               this.ownsMemory = false;
               RemoveAIEditAudioResulInfoRespStruct.deleteInner(ptr);
            }

            this.nativePtr = 0L;
         }

      }
   }
}
