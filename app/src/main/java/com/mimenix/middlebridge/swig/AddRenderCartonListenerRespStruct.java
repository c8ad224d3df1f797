/*
 * Wraps one native response object in a Java handle and keeps its raw address alongside the upcast
 * address that the base class receives. When the handle owns the native memory, a runnable that
 * holds only the address is registered with a Cleaner. The native object is then freed either by
 * an explicit delete() or after the handle is garbage collected, whichever comes first. The
 * runnable clears its ownership flag before freeing and zeroes its address, so the path that runs
 * second finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddRenderCartonListenerRespStruct extends RespStruct {
   // Hotfix hook: when a patch handles a method, the original body is skipped.
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigPointer;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * The base constructor gets the address converted by the native upcast, while this class keeps
    * cPtr unchanged for its own release. When cMemoryOwn is false, no cleaner is registered and
    * whoever supplied the pointer must free it.
    */
   public AddRenderCartonListenerRespStruct(long cPtr, boolean cMemoryOwn) {
      super(AddRenderCartonListenerModuleJNI.AddRenderCartonListenerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 186016).a) {
         this.swigPointer = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            AddRenderCartonListenerModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * This is static so the cleanup runnable can free the object through it without referring to
    * the wrapper instance.
    */
   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(objPointer, null, redirect, true, 186020).a) {
         AddRenderCartonListenerModuleJNI.delete_AddRenderCartonListenerRespStruct(objPointer);
      }
   }

   /**
    * Synchronized so that two threads calling delete() cannot both see a non-zero address. This
    * class's native part is released and zeroed before super.delete() runs.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186018).a) {
         if (this.swigPointer != 0L) {
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigPointer = 0L;
         }

         super.delete();
      }
   }

   /**
    * Allocates a new native object and takes ownership, so delete() or the registered cleaner will
    * free it.
    */
   public AddRenderCartonListenerRespStruct() {
      this(AddRenderCartonListenerModuleJNI.new_AddRenderCartonListenerRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186024).a) {
      }
   }

   /**
    * As a static nested class it holds no reference to the outer handle, so the Cleaner's referent
    * can still become unreachable and trigger the cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigPointer;

      public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, memoryOwn, this, redirect, false, 186013).a) {
            this.swigCMemOwn = memoryOwn;
            this.swigPointer = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186014).a) {
            if (this.swigPointer != 0L) {
               // The flag is cleared before the free, and the address is zeroed afterwards. A call
               // from delete() followed by the cleaner's own call therefore releases the pointer
               // at most once.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AddRenderCartonListenerRespStruct.releaseNative(this.swigPointer);
               }

               this.swigPointer = 0L;
            }

         }
      }
   }
}
