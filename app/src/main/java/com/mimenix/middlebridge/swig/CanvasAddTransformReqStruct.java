/*
 * Wraps a native request object in a Java handle, and releases it either through delete() or
 * through a Cleaner once the handle is collected. When the long constructor is told it owns the
 * memory, it builds a CustomCleanupWrapper with its own copy of the pointer and registers it
 * through CanvasAddTransformModuleJNI.registerCleaner. delete(), the Cleaner and swigSetCMemOwn
 * all act on that one wrapper. The wrapper's ownsMemory flag decides whether deleteNative runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasAddTransformReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient CanvasAddTransformReqStruct.CustomCleanupWrapper cleanupWrapper;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // When quickRedirect is set and PatchProxy.a reports its a flag, the result's h value is
         // returned instead of the real pointer.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200276);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200269).a) {
         // A zero pointer means the handle was already released, so a repeated delete() only
         // reaches super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // run() frees the native object only while the wrapper still owns it, and then
               // zeroes its pointer, so a later Cleaner call does nothing.
               CanvasAddTransformReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Null gives 0. An owning handle built with pointer P returns P until delete() runs the
    * wrapper, and 0 after that. A non-owning handle has no wrapper and reports its own field.
    */
   public static long getCPtr(CanvasAddTransformReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         CanvasAddTransformReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 200272).a) {
         CanvasAddTransformModuleJNI.delete_CanvasAddTransformReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 200267).a) {
         // Mirroring the flag into the wrapper stops a handle that was set to not own the memory
         // from freeing it when the Cleaner fires.
         this.swigCMemOwn = ownsMemory;
         CanvasAddTransformReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.ownsMemory = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   public CanvasAddTransformReqStruct() {
      // Allocates a new native object and passes true, so this handle owns it and registers a
      // cleaner.
      this(CanvasAddTransformModuleJNI.new_CanvasAddTransformReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200277).a) {
      }

   }

   public CanvasAddTransformReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer returned by the upcast call, while this class keeps the
      // original cPtr.
      super(CanvasAddTransformModuleJNI.CanvasAddTransformReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200268).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            CanvasAddTransformReqStruct.CustomCleanupWrapper wrapper;
            // The wrapper is a static nested class that holds only the pointer, not this handle,
            // so the Cleaner can still run once the handle is unreachable.
            this.cleanupWrapper = wrapper = new CanvasAddTransformReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CanvasAddTransformModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   // Releases the native object once, if it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsMemory;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 200266).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // Clearing the flag before deleteNative means a second run, from delete() and
                  // then from the Cleaner, skips the native delete.
                  this.ownsMemory = false;
                  CanvasAddTransformReqStruct.deleteNative(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 200265).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
