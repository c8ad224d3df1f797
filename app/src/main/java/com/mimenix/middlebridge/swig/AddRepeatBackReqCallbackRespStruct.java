/*
 * Java handle for a native response object. It stores the raw address for itself and passes the
 * upcast address to the base class. An owning handle registers a cleanup runnable that carries
 * only the address, so the native memory is freed by delete() or by the Cleaner once the handle is
 * unreachable. The runnable disarms itself on its first run, so the two paths never both free the
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddRepeatBackReqCallbackRespStruct extends RespStruct {
   // Hotfix hook: when a patch handles a method, the original body is skipped.
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigPointer;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * The native upcast converts cPtr before the base class sees it, and the raw value stays here
    * for delete_AddRepeatBackReqCallbackRespStruct. A non-owning handle registers no cleaner.
    */
   public AddRepeatBackReqCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
      super(AddRepeatBackReqCallbackStructModuleJNI.AddRepeatBackReqCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 186041).a) {
         this.swigPointer = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            AddRepeatBackReqCallbackStructModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static, so the cleanup runnable can reach it without holding the wrapper, which has to stay
    * collectable for the cleaner to fire.
    */
   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(objPointer, null, redirect, true, 186045).a) {
         AddRepeatBackReqCallbackStructModuleJNI.delete_AddRepeatBackReqCallbackRespStruct(objPointer);
      }
   }

   /**
    * Synchronized so the check-and-free runs once per handle. The sequence is: free through the
    * wrapper, clear the flag and address, then let the base class delete its part.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186053).a) {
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
    * Creates the native response with ownership, so it is released by delete() or by the cleaner.
    */
   public AddRepeatBackReqCallbackRespStruct() {
      this(AddRepeatBackReqCallbackStructModuleJNI.new_AddRepeatBackReqCallbackRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186055).a) {
      }
   }

   /**
    * Being static, it keeps no hidden reference to the outer handle that would keep the handle
    * reachable forever.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigPointer;

      public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, memoryOwn, this, redirect, false, 186037).a) {
            this.swigCMemOwn = memoryOwn;
            this.swigPointer = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186038).a) {
            if (this.swigPointer != 0L) {
               // Only an owning runnable frees. Whichever run happens later sees a zero address or
               // a cleared flag and does nothing.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AddRepeatBackReqCallbackRespStruct.releaseNative(this.swigPointer);
               }

               this.swigPointer = 0L;
            }

         }
      }
   }
}
