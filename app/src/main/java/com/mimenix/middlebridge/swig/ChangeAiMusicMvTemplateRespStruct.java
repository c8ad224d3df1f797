/*
 * Wraps a native response struct that has no accessible fields, managing only its creation and
 * release. The owning constructor registers a CustomCleanupWrapper with the module's
 * registerCleaner, and delete() runs that same wrapper before calling the base delete. The wrapper
 * clears its ownership flag and pointer as it frees, so whichever of delete() or the cleaner runs
 * second does nothing. Each method may be answered by PatchProxy first when changeQuickRedirect is
 * set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChangeAiMusicMvTemplateRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Original pointer; delete() zeroes it so repeated deletes skip the freeing branch.
    */
   private transient long swigCPtr;
   /**
    * Subclass ownership flag, cleared once delete() has handed freeing to the wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   private transient ChangeAiMusicMvTemplateRespStruct.CustomCleanupWrapper cleanupWrap;

   public ChangeAiMusicMvTemplateRespStruct() {
      // Creates a new native response and owns it.
      this(ChangeAiMusicMvTemplateModuleJNI.new_ChangeAiMusicMvTemplateRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 200794);
      }

   }

   public ChangeAiMusicMvTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class stores the upcast pointer; this class keeps cPtr for its own release path.
      super(ChangeAiMusicMvTemplateModuleJNI.ChangeAiMusicMvTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200788);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // A static nested wrapper holds no reference to this object, so registering it as cleanup
         // action does not keep the response alive.
         ChangeAiMusicMvTemplateRespStruct.CustomCleanupWrapper wrapper = new ChangeAiMusicMvTemplateRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         ChangeAiMusicMvTemplateModuleJNI.registerCleaner(this, wrapper);
      } else {
         // Borrowed pointers get no wrapper, so nothing in this class ever frees them.
         this.cleanupWrap = null;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200789);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            ChangeAiMusicMvTemplateRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Called even when the pointer was already 0.
      super.delete();
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 200791);
         if (result.a) {
            return;
         }
      }

      // Frees the native response directly; reached only through the wrapper's run().
      ChangeAiMusicMvTemplateModuleJNI.delete_ChangeAiMusicMvTemplateRespStruct(cPtr);
   }

   // Frees the native object at most once, either on explicit delete or through the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200785);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 200786);
            if (result.a) {
               return;
            }
         }

         // Example: run() from delete() frees pointer P and zeroes it; when the cleaner later
         // calls run(), cPtr is 0 and nothing happens.
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            if (this.swigCMemOwn) {
               // Flag cleared before the native delete so it cannot be repeated.
               this.swigCMemOwn = false;
               ChangeAiMusicMvTemplateRespStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
