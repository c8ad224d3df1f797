/*
 * Wraps a native remove-request object in a Java handle. An owning handle builds a
 * CustomCleanupWrapper that carries the pointer and an owned flag, and passes it to
 * RemoveModuleJNI.registerCleaner. delete() frees through that wrapper, and the wrapper zeroes its
 * pointer after one run, so the object is released at most once. swigSetCMemOwn keeps this class's
 * flag, the wrapper's and the base class's in agreement. getObjPointer reports the pointer through
 * getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Keeps cPtr unchanged; the base class gets the upcast value.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Null for handles built without ownership, in which case getCPtr returns swigCPtr.
    */
   private transient RemoveReqStruct.CustomCleanupWrapper cleanupWrapper;

   /**
    * The base class is built from RemoveReqStruct_SWIGSmartPtrUpcast(cPtr), while this class
    * stores cPtr itself. If the redirect result's a flag is true, the fields stay 0, false and
    * null.
    */
   public RemoveReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RemoveModuleJNI.RemoveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244304).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only owned pointers get a wrapper; a borrowed one is never freed by this handle.
         if (cMemoryOwn) {
            RemoveReqStruct.CustomCleanupWrapper wrapper = new RemoveReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            RemoveModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Example: new RemoveReqStruct() owns pointer p. delete() runs the wrapper, which destroys p
    * and sets its copy to 0, then clears swigCMemOwn and swigCPtr. Calling it again skips to
    * super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244306).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               RemoveReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs even when there was nothing left to free here.
         super.delete();
      }
   }

   // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is freed.
   public static long getCPtr(RemoveReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         RemoveReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Passing false before native code takes the object keeps both delete() and the wrapper from
    * freeing it. A handle with no wrapper only has its flags updated.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244303).a) {
         this.swigCMemOwn = cMemoryOwn;
         RemoveReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Deletes whatever pointer it receives; the zero check lives in CustomCleanupWrapper.run.
    */
   public static void destroy(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, (Object)null, redirect, true, 244308).a) {
         RemoveModuleJNI.delete_RemoveReqStruct(cPtr);
      }
   }

   /**
    * Gives this class's pointer through getCPtr, not the base class's upcast value, unless the
    * redirect result's a flag is set, in which case its h is returned.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, redirect, false, 244309);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a new native object and owns it.
    */
   public RemoveReqStruct() {
      this(RemoveModuleJNI.new_RemoveReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244310).a) {
         ;
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244301).a) {
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244302).a) {
            if (this.nativePointer != 0L) {
               if (this.owned) {
                  // Dropping the flag first keeps this wrapper from destroying the same pointer
                  // twice.
                  this.owned = false;
                  RemoveReqStruct.destroy(this.nativePointer);
               }

               // Set to 0 whether or not it was owned, so getCPtr reports 0 afterwards.
               this.nativePointer = 0L;
            }
         }
      }
   }
}
