/*
 * Wraps a native callback request object in a Java handle and decides who frees it. An owning
 * handle builds a CustomCleanupWrapper and passes it to
 * RemoveRepeatBackReqCallbackStructModuleJNI.registerCleaner, which hands it to sun.misc.Cleaner.
 * The object is therefore freed either by an explicit delete() or after the handle becomes
 * unreachable. The wrapper is a static nested class holding only the pointer and a flag, so it
 * keeps no reference that would stop the handle being collected. swigSetCMemOwn keeps the owned
 * flags of this class, the wrapper and the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveRepeatBackReqCallbackReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Holds the pointer exactly as passed in; the base class holds the upcast value instead.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Non-null only for owning handles; getCPtr reads its pointer first.
    */
   private transient RemoveRepeatBackReqCallbackReqStruct.CustomCleanupWrapper cleanupWrapper;

   /**
    * The base class gets the value from RemoveRepeatBackReqCallbackReqStruct_SWIGSmartPtrUpcast,
    * while this class keeps cPtr. When the redirect result's a flag is true, the body is skipped.
    */
   public RemoveRepeatBackReqCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RemoveRepeatBackReqCallbackStructModuleJNI.RemoveRepeatBackReqCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244280).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Registering the wrapper with Cleaner means an owned object that is never deleted is
         // still freed once the handle is unreachable.
         if (cMemoryOwn) {
            RemoveRepeatBackReqCallbackReqStruct.CustomCleanupWrapper wrapper = new RemoveRepeatBackReqCallbackReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            RemoveRepeatBackReqCallbackStructModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Synchronized, so two threads calling delete() cannot both see a non-zero pointer. Example: an
    * owned pointer p is destroyed through the wrapper, which zeroes its copy, so the Cleaner's
    * later run of the same wrapper does nothing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244282).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               RemoveRepeatBackReqCallbackReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Called on every delete(), even once swigCPtr is already 0.
         super.delete();
      }
   }

   // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is freed.
   public static long getCPtr(RemoveRepeatBackReqCallbackReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         RemoveRepeatBackReqCallbackReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Setting false before native code takes the object stops both delete() and the Cleaner from
    * freeing it. Without a wrapper, only the flags change.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244279).a) {
         this.swigCMemOwn = cMemoryOwn;
         RemoveRepeatBackReqCallbackReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Passes cPtr straight to the native delete with no zero check; the wrapper checks before
    * calling.
    */
   public static void destroy(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, (Object)null, redirect, true, 244284).a) {
         RemoveRepeatBackReqCallbackStructModuleJNI.delete_RemoveRepeatBackReqCallbackReqStruct(cPtr);
      }
   }

   /**
    * Yields the pointer this class keeps, through getCPtr, rather than the base class's value. The
    * exception is a redirect result whose a flag is set, whose h value is returned.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, redirect, false, 244285);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Creates a new native request object owned by this handle.
    */
   public RemoveRepeatBackReqCallbackReqStruct() {
      this(RemoveRepeatBackReqCallbackStructModuleJNI.new_RemoveRepeatBackReqCallbackReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244286).a) {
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
         if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244277).a) {
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244278).a) {
            if (this.nativePointer != 0L) {
               if (this.owned) {
                  // Clearing the flag first means neither delete() nor the Cleaner can make this
                  // wrapper free the pointer twice.
                  this.owned = false;
                  RemoveRepeatBackReqCallbackReqStruct.destroy(this.nativePointer);
               }

               // After this, getCPtr returns 0 for the handle.
               this.nativePointer = 0L;
            }
         }
      }
   }
}
