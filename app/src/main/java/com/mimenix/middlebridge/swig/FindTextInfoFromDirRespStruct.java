/*
 * Wraps the native response of the find-text-info-from-dir call and frees it through delete() or
 * garbage collection. An owning instance hands a CustomCleanupWrapper, holding a copy of the
 * pointer and ownership flag, to the module's cleaner. delete() frees the object by running that
 * same wrapper. Its first run zeroes the wrapper's pointer, so the other path then has nothing to
 * free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FindTextInfoFromDirRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw native address; the base class gets the upcast form. Set to zero by delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Only set for owning instances.
    */
   private transient FindTextInfoFromDirRespStruct.CustomCleanupWrapper cleanupWrapper;

   public FindTextInfoFromDirRespStruct() {
      // Allocates a native response and owns it.
      this(FindTextInfoFromDirModuleJNI.new_FindTextInfoFromDirRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212207).a) {
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      // A patch redirect that reports the call handled replaces this method's body.
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 212200).a) {
         return;
      }

      FindTextInfoFromDirModuleJNI.delete_FindTextInfoFromDirRespStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212206).a) {
         return;
      }

      // Nothing happens on a zero pointer, so repeated delete() calls are harmless here.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            FindTextInfoFromDirRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Running the wrapper here leaves it zeroed, so the cleaner does not free the
               // object again.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public FindTextInfoFromDirRespStruct(long cPtr, boolean cMemoryOwn) {
      // Upcast pointer to the base class; raw cPtr stored below.
      super(FindTextInfoFromDirModuleJNI.FindTextInfoFromDirRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 212197).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         FindTextInfoFromDirRespStruct.CustomCleanupWrapper cleanup_wrapper = new FindTextInfoFromDirRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = cleanup_wrapper;
         // Borrowed pointers get no cleaner, so only owned native objects are freed from Java.
         FindTextInfoFromDirModuleJNI.registerCleaner(this, cleanup_wrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * No outer reference is held, so the owner can still become unreachable and be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(ptr, memoryOwn, this, redirect, false, 212195).a) {
            return;
         }

         this.swigCMemOwn = memoryOwn;
         this.swigCPtr = ptr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 212196).a) {
            return;
         }

         long ptr;
         // Clears ownership before freeing and the pointer after, making later runs no-ops.
         if ((ptr = this.swigCPtr) != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               FindTextInfoFromDirRespStruct.deleteNative(ptr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
