/*
 * Java handle for a native request object that follows the same ownership scheme: an owning handle
 * registers a pointer-only cleanup runnable, and delete() runs that runnable early. Code that
 * needs the address goes through getCPointer() or getObjPointer(). These read the runnable's copy
 * when one exists, so they report 0 once the memory has been freed. swigSetCMemOwn() keeps the
 * handle's flag and the runnable's flag equal, which decides whether the cleaner will still free
 * the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddRepeatBackReqCallbackReqStruct extends ReqStruct {
   // Hotfix hook: when a patch handles a method, the original body is skipped.
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigPointer;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * The upcast address goes to the base class, and the unconverted cPtr is stored here. A cleanup
    * runnable exists only when cMemoryOwn is true.
    */
   public AddRepeatBackReqCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
      super(AddRepeatBackReqCallbackStructModuleJNI.AddRepeatBackReqCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 186029).a) {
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
    * Returns 0 for null. When a cleanup wrapper exists its address is preferred, because run()
    * zeroes it after freeing. For example, after delete() the wrapper's field is 0, so the result
    * is 0 rather than a freed address. Handles built without ownership have no wrapper and return
    * the stored pointer.
    */
   public static long getCPointer(AddRepeatBackReqCallbackReqStruct obj) {
      return obj == null ? 0L : (obj.cleanupWrapper != null ? obj.cleanupWrapper.swigPointer : obj.swigPointer);
   }

   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(objPointer, null, redirect, true, 186033).a) {
         AddRepeatBackReqCallbackStructModuleJNI.delete_AddRepeatBackReqCallbackReqStruct(objPointer);
      }
   }

   /**
    * This override lets code that holds the object as a ReqStruct receive this class's own address
    * rather than the upcast value that was passed to the base constructor.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 186034);
         if (result.a) {
            return result.h;
         }
      }
      return getCPointer(this);
   }

   /**
    * Synchronized so concurrent calls cannot both pass the non-zero check. The wrapper's run()
    * performs the actual free, and then the fields here are cleared before the base part is
    * deleted.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186031).a) {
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
    * The flag is also copied into the wrapper, because the cleaner reads only the wrapper's flag.
    * Passing false means a later cleaner run will not free the object. On a handle created without
    * ownership there is no wrapper, so passing true changes only the flags and registers no
    * cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean memoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(memoryOwn, this, redirect, false, 186028).a) {
         this.swigCMemOwn = memoryOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.swigCMemOwn = memoryOwn;
         }

         super.swigSetCMemOwn(memoryOwn);
      }
   }

   /**
    * Allocates the native request and takes ownership of it.
    */
   public AddRepeatBackReqCallbackReqStruct() {
      this(AddRepeatBackReqCallbackStructModuleJNI.new_AddRepeatBackReqCallbackReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186035).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigPointer;

      public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, memoryOwn, this, redirect, false, 186026).a) {
            this.swigCMemOwn = memoryOwn;
            this.swigPointer = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186027).a) {
            if (this.swigPointer != 0L) {
               // Turning the flag off before freeing means that whichever of delete() and the
               // cleaner runs second skips the release.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AddRepeatBackReqCallbackReqStruct.releaseNative(this.swigPointer);
               }

               this.swigPointer = 0L;
            }

         }
      }
   }
}
