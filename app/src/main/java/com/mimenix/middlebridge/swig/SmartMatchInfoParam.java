/*
 * Owns a native match-info parameter object as an ActionParam. The no-argument constructor
 * allocates the object natively and takes ownership; the two-argument constructor registers a
 * Cleaner-driven wrapper when it owns the pointer. delete() frees the native object early through
 * that same wrapper, so explicit deletion followed by later cleaning frees it only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartMatchInfoParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient CustomCleanupWrapper cleanupWrapper;

   public SmartMatchInfoParam() {
      // Passing true marks the freshly allocated object as owned, so the cleaner gets registered.
      this(SmartMatchInfoParamModuleJNI.new_SmartMatchInfoParam(), true);
      ChangeQuickRedirect patchRedirect = SmartMatchInfoParam.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259996).a) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect patchRedirect = SmartMatchInfoParam.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259991).a) {
         // A zero pointer means the object was already deleted, which makes repeated delete()
         // calls harmless.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  // Running the wrapper now clears its pointer, so when the Cleaner runs it later
                  // it sees zero and skips the delete.
                  this.cleanupWrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // The base class releases its own view only after this subclass has cleared its pointer.
         super.delete();
      }
   }

   public static void deleteNative(long cptr) {
      ChangeQuickRedirect patchRedirect = SmartMatchInfoParam.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(cptr, null, patchRedirect, true, 259986).a) {
         SmartMatchInfoParamModuleJNI.delete_SmartMatchInfoParam(cptr);
      }
   }

   public SmartMatchInfoParam(long cPtr, boolean cMemoryOwn) {
      // ActionParam receives the upcast base pointer, while this class keeps the raw one for its
      // own calls.
      super(SmartMatchInfoParamModuleJNI.SmartMatchInfoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect patchRedirect = SmartMatchInfoParam.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 259984).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SmartMatchInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Holds only the pointer and the ownership flag, so it does not keep the SmartMatchInfoParam
    * reachable and the Cleaner can still fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigPointer;
      protected transient boolean ownsPointer;

      @Override
      public final void run() {
         ChangeQuickRedirect patchRedirect = CustomCleanupWrapper.patchRedirect;
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259983).a) {
            if (this.swigPointer != 0L) {
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  SmartMatchInfoParam.deleteNative(this.swigPointer);
               }

               this.swigPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cptr, boolean ownmem) {
         ChangeQuickRedirect patchRedirect = CustomCleanupWrapper.patchRedirect;
         if (patchRedirect == null || !PatchProxy.a(cptr, ownmem, this, patchRedirect, false, 259982).a) {
            this.ownsPointer = ownmem;
            this.swigPointer = cptr;
         }
      }
   }
}
