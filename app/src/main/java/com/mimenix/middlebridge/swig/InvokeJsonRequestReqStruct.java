/*
 * Wraps a native request struct by its pointer and controls when that native memory is freed. Both
 * constructors hand the base class the upcast form of the pointer and keep the original in cPtr.
 * When the instance owns the memory, it builds a CustomCleanupWrapper and registers it through
 * InvokeJsonRequestModuleJNI.setupCleanup. An explicit delete and the registered action both go
 * through the wrapper's run, which zeroes its pointer after the first call, so the native free
 * happens at most once through run. swigSetCMemOwn keeps the class flag and the wrapper's owned
 * flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InvokeJsonRequestReqStruct extends ReqStruct {
   private transient long cPtr;
   // Hotfix hook: when set and a patch handles the method, the original body is skipped.
   public static ChangeQuickRedirect redirectHook;
   private transient boolean cMemOwn;
   private transient InvokeJsonRequestReqStruct.CustomCleanupWrapper cleanupWrapper;

   public InvokeJsonRequestReqStruct(long cPtr, boolean cMemOwn) {
      // The super call runs before the hook check, so the base class always receives the upcast
      // pointer, even when a patch replaces the rest of the constructor.
      super(InvokeJsonRequestModuleJNI.InvokeJsonRequestReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cPtr, cMemOwn, this, hook, false, 224992).a) {
         this.cPtr = cPtr;
         this.cMemOwn = cMemOwn;
         if (cMemOwn) {
            // Only owned pointers get a cleanup action. For a borrowed pointer (cMemOwn false),
            // cleanupWrapper stays null and nothing in this class frees the native object.
            this.cleanupWrapper = new InvokeJsonRequestReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            InvokeJsonRequestModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Returns 0 for a null struct. While a wrapper exists, its pointer is preferred, so once the
    * wrapper has run the result is 0 even if this.cPtr was not cleared.
    */
   public static long getCPtr(InvokeJsonRequestReqStruct struct) {
      if (struct == null) {
         return 0L;
      } else {
         return struct.cleanupWrapper != null ? struct.cleanupWrapper.cPtr : struct.cPtr;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225002).a) {
         // Guarded by cPtr, so a second delete only reaches super.delete. The wrapper's own zeroed
         // pointer also keeps the registered action from freeing a second time.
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

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cMemOwn, this, hook, false, 225001).a) {
         this.cMemOwn = cMemOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cPtr, null, hook, true, 224999).a) {
         InvokeJsonRequestModuleJNI.delete_InvokeJsonRequestReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect hook = redirectHook;
      if (hook != null) {
         // A patch that handles the call supplies the returned pointer; otherwise the value comes
         // from getCPtr.
         PatchProxyResult result = PatchProxy.a(this, hook, false, 225000);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public InvokeJsonRequestReqStruct() {
      // Allocates a fresh native struct and claims ownership, so this instance registers a cleanup
      // action and frees the memory on delete.
      this(InvokeJsonRequestModuleJNI.new_InvokeJsonRequestReqStruct(), true);
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225006).a) {

      }
   }

   /**
    * Static, and holding only the raw pointer rather than the outer object, so the cleanup action
    * does not keep the struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long cPtr;
      public static ChangeQuickRedirect redirectHook;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect hook = redirectHook;
         if (hook == null || !PatchProxy.a(cPtr, owned, this, hook, false, 224990).a) {
            this.owned = owned;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect hook = redirectHook;
         if (hook == null || !PatchProxy.a(this, hook, false, 224991).a) {
            if (this.cPtr != 0L) {
               if (this.owned) {
                  // owned is cleared before the native delete and cPtr is zeroed after it, so a
                  // repeated run (from delete, then from the registered action) does nothing.
                  this.owned = false;
                  InvokeJsonRequestReqStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
