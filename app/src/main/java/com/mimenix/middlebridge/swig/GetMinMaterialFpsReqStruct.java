/*
 * Wraps a native minimum fps request in a Java handle that frees its native memory through delete
 * or a cleaner. The owning constructor stores cPtr. Only when it owns the memory does it create a
 * CustomCleanupWrapper with a copy of the pointer and register it through
 * GetMinMaterialFpsModuleJNI.registerCleaner, which uses Cleaner.create. delete and the cleaner
 * share the wrapper's run, which frees once and then zeroes the pointer. Every method except
 * getCPtr first asks PatchProxy, when quickRedirect is set, and skips its body if the result flag
 * a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMinMaterialFpsReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * This is cPtr as given, not the upcast pointer held by the base class; delete sets it to 0.
    */
   private transient long nativePointer;
   private transient boolean ownsNative;
   /**
    * Set only when the instance owns its native memory, otherwise null.
    */
   private transient GetMinMaterialFpsReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetMinMaterialFpsReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is given the upcast pointer for cPtr, and this class keeps the original.
      super(GetMinMaterialFpsModuleJNI.GetMinMaterialFpsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217732).a) {
         this.nativePointer = cPtr;
         this.ownsNative = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetMinMaterialFpsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper is a static nested class with no link to this object, so this object can
            // become phantom reachable and the cleaner can fire.
            GetMinMaterialFpsModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPtr(GetMinMaterialFpsReqStruct struct) {
      // Reads the wrapper's pointer first because run zeroes it. For example, after delete on an
      // owning instance this gives 0. A null struct gives 0 as well.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217743).a) {
         // Zero means already deleted, so a repeated delete only calls super.delete.
         if (this.nativePointer != 0L) {
            if (this.ownsNative) {
               if (this.cleanupWrapper != null) {
                  // The cleaner holds this same wrapper, so after this run a later cleaner call
                  // sees pointer 0 and frees nothing.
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
      if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 217741).a) {
         this.ownsNative = own;
         if (this.cleanupWrapper != null) {
            // Mirrors the flag into the wrapper: after false, neither delete nor the cleaner frees
            // the object. An instance built without ownership has no wrapper, so only the flags
            // change.
            this.cleanupWrapper.ownsNative = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void destroy(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, (Object)null, quickRedirect, true, 217736).a) {
         GetMinMaterialFpsModuleJNI.delete_GetMinMaterialFpsReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 217739);
         if (result.a) {
            // A patch that handles the call supplies the pointer through its long result h.
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public GetMinMaterialFpsReqStruct() {
      // Passes true, so this instance owns the new native object and a cleaner is registered.
      this(GetMinMaterialFpsModuleJNI.new_GetMinMaterialFpsReqStruct(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217744).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePointer;
      protected transient boolean ownsNative;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217730).a) {
            this.ownsNative = cMemoryOwn;
            this.nativePointer = cPtr;
         }

      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217731).a) {
            long pointer = this.nativePointer;
            if (pointer != 0L) {
               if (this.ownsNative) {
                  // The flag is cleared before destroy, so a repeated run with the same pointer
                  // does not free it again.
                  this.ownsNative = false;
                  GetMinMaterialFpsReqStruct.destroy(pointer);
               }

               this.nativePointer = 0L;
            }
         }
      }
   }
}
