/*
 * Gives Java control over the lifetime of a native response struct held by pointer. The base class
 * gets the upcast pointer and this class keeps the original. An owning instance registers a
 * CustomCleanupWrapper via InvokeJsonRequestModuleJNI.setupCleanup. delete and the registered
 * action share that wrapper's run, which frees the struct through deleteNative at most once and
 * then clears the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InvokeJsonRequestRespStruct extends RespStruct {
   private transient long cPtr;
   // Hotfix hook: when set and a patch handles the method, the original body is skipped.
   public static ChangeQuickRedirect redirectHook;
   private transient boolean cMemOwn;
   private transient InvokeJsonRequestRespStruct.CustomCleanupWrapper cleanupWrapper;

   public InvokeJsonRequestRespStruct(long cPtr, boolean cMemOwn) {
      // Base construction happens unconditionally, ahead of any patch check.
      super(InvokeJsonRequestModuleJNI.InvokeJsonRequestRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cPtr, cMemOwn, this, hook, false, 225010).a) {
         this.cPtr = cPtr;
         this.cMemOwn = cMemOwn;
         // A non-owning instance gets no wrapper, so neither delete nor any cleanup action frees
         // that native memory.
         if (cMemOwn) {
            this.cleanupWrapper = new InvokeJsonRequestRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            InvokeJsonRequestModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225012).a) {
         // cMemOwn is cleared after the wrapper runs and cPtr is zeroed, so a repeated delete
         // skips the native step and only forwards to super.delete.
         if (this.cPtr != 0L) {
            if (this.cMemOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static, so the cleanup wrapper can free memory with just its stored pointer and no reference
    * to the struct object.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cPtr, null, hook, true, 225014).a) {
         InvokeJsonRequestModuleJNI.delete_InvokeJsonRequestRespStruct(cPtr);
      }
   }

   public InvokeJsonRequestRespStruct() {
      // The no-argument form allocates a new native struct and takes ownership of it.
      this(InvokeJsonRequestModuleJNI.new_InvokeJsonRequestRespStruct(), true);
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225016).a) {

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long cPtr;
      public static ChangeQuickRedirect redirectHook;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect hook = redirectHook;
         if (hook == null || !PatchProxy.a(cPtr, owned, this, hook, false, 225007).a) {
            this.owned = owned;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect hook = redirectHook;
         if (hook == null || !PatchProxy.a(this, hook, false, 225008).a) {
            // A zero pointer means the struct was already released; in that case run returns
            // without touching native memory.
            if (this.cPtr != 0L) {
               if (this.owned) {
                  // Clearing owned first means the delete call is made at most once per wrapper,
                  // even if run is entered again.
                  this.owned = false;
                  InvokeJsonRequestRespStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
