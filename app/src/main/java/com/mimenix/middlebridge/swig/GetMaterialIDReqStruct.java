/*
 * Wraps a native request object in a Java handle whose native memory is freed either by an
 * explicit delete call or by a cleaner. The owning constructor records the raw pointer. Only when
 * it owns the memory, it builds a CustomCleanupWrapper holding a copy of that pointer and
 * registers it against this object. Both delete and the cleaner go through the wrapper's run,
 * which clears its flag and pointer as it frees, so a later run does nothing. Every method except
 * getCPtr first asks PatchProxy, when quickRedirect is set, and skips its own body if the returned
 * flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMaterialIDReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Holds cPtr itself, not the upcast pointer given to the base class, and delete zeroes it;
    * transient keeps it out of Java serialization.
    */
   private transient long nativePointer;
   private transient boolean ownsNative;
   /**
    * Non-null only when the instance was built owning its native memory.
    */
   private transient GetMaterialIDReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetMaterialIDReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the result of the upcast call for cPtr, while the fields below
      // keep the original cPtr.
      super(GetMaterialIDModuleJNI.GetMaterialIDReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217681).a) {
         this.nativePointer = cPtr;
         this.ownsNative = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetMaterialIDReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper is a static nested class that holds only a pointer and a flag, so the
            // registered action keeps no reference back to this object.
            GetMaterialIDModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPtr(GetMaterialIDReqStruct struct) {
      // Prefers the wrapper's pointer because run zeroes it after freeing. For example, after
      // delete on an owning instance this returns 0 instead of the freed address. A null struct
      // also gives 0.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217682).a) {
         // A zero pointer means the object was already deleted, so a repeated delete only reaches
         // super.delete.
         if (this.nativePointer != 0L) {
            if (this.ownsNative) {
               if (this.cleanupWrapper != null) {
                  // This is the same wrapper the cleaner holds, so running it here leaves a later
                  // cleaner run with pointer 0 and nothing to free.
                  this.cleanupWrapper.run();
               }

               this.ownsNative = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 217680).a) {
         this.ownsNative = own;
         if (this.cleanupWrapper != null) {
            // Keeps the wrapper in step: after passing false, neither delete nor the cleaner
            // destroys the native object. Instances built without ownership have no wrapper, so
            // only the flags change.
            this.cleanupWrapper.ownsNative = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void destroy(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, (Object)null, quickRedirect, true, 217684).a) {
         GetMaterialIDModuleJNI.delete_GetMaterialIDReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 217686);
         if (result.a) {
            // When a patch handles the call, its long result h is returned in place of the
            // pointer.
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public GetMaterialIDReqStruct() {
      // Passes true, so this instance owns the newly created native object and gets a cleaner.
      this(GetMaterialIDModuleJNI.new_GetMaterialIDReqStruct(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217687).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePointer;
      protected transient boolean ownsNative;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217678).a) {
            this.ownsNative = cMemoryOwn;
            this.nativePointer = cPtr;
         }

      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217679).a) {
            long pointer = this.nativePointer;
            if (pointer != 0L) {
               if (this.ownsNative) {
                  // The flag is cleared before destroy, so a second run with the same pointer
                  // would skip freeing.
                  this.ownsNative = false;
                  GetMaterialIDReqStruct.destroy(pointer);
               }

               this.nativePointer = 0L;
            }
         }
      }
   }
}
