/*
 * Wraps a native request record for a word-validity check in a Java object. The base class
 * receives an upcast pointer, while this class keeps the raw pointer itself. When the instance
 * owns the native memory, a nested Runnable holding a copy of the pointer is passed to
 * registerCleaner together with the instance. Explicit delete() runs that same Runnable, and
 * getCPointer reads the Runnable's pointer first, so both paths share one record of whether the
 * native object is still alive. swigSetCMemOwn keeps the owner flag on both objects in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ContainsValidWordReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw native address as given to the constructor. delete() resets it to 0, and getCPointer
    * reads it only when no cleanup wrapper exists.
    */
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient ContainsValidWordReqStruct.CustomCleanupWrapper cleanupWrapper;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 203956);
         if (result.a) {
            return result.h;
         }
      }
      // Yields 0 once delete() or the cleanup Runnable has freed the native object, because
      // getCPointer prefers the wrapper's cleared pointer.
      return ContainsValidWordReqStruct.getCPointer(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 203952).a) {
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               ContainsValidWordReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // run() frees the native object only while the wrapper still marks it owned,
                  // then zeroes its own pointer, so a later run finds nothing to free.
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static long getCPointer(ContainsValidWordReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         // The wrapper's pointer is cleared once the native object has been freed.
         ContainsValidWordReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         long current;
         if (wrapper != null) {
            current = wrapper.pointer;
         } else {
            current = struct.nativePointer;
         }

         pointer = current;
      }

      return pointer;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 203954).a) {
         ContainsValidWordModuleJNI.delete_ContainsValidWordReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 203949).a) {
         this.cMemOwn = own;
         ContainsValidWordReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Keeping the wrapper's flag in step matters: after swigSetCMemOwn(false), a later
            // delete() or cleanup run clears the pointer without freeing memory that is now owned
            // elsewhere.
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }

   }

   public ContainsValidWordReqStruct() {
      this(ContainsValidWordModuleJNI.new_ContainsValidWordReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203957).a) {
      }

   }

   public ContainsValidWordReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built from the address returned by the upcast call, while this class
      // stores cPtr itself, and that is the address deleteNative later receives.
      super(ContainsValidWordModuleJNI.ContainsValidWordReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 203950).a) {
         this.nativePointer = cPtr;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new ContainsValidWordReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ContainsValidWordModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 203948).a) {
            long current = this.pointer;
            if (current != 0L) {
               if (this.owned) {
                  this.owned = false;
                  ContainsValidWordReqStruct.deleteNative(current);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, own, this, redirect, false, 203947).a) {
            this.owned = own;
            this.pointer = cPtr;
         }

      }
   }
}
