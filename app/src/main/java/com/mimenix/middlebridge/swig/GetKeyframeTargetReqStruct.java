/*
 * Java handle for a native request struct naming a keyframe and a material, whose string fields
 * are reached through GetKeyframeTargetModuleJNI. An owning handle registers a
 * CustomCleanupWrapper with the cleaner, and delete runs that wrapper early so the struct is freed
 * only once. swigSetCMemOwn hands ownership to or from native code by updating both flags, and
 * getObjPointer gives native callers the address through getCPtr. Each method returns at once when
 * patchRedirect is set and PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetKeyframeTargetReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean cMemOwn;
   private transient GetKeyframeTargetReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public GetKeyframeTargetReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class keeps the upcast pointer, while nativePtr keeps the derived one.
      super(GetKeyframeTargetModuleJNI.GetKeyframeTargetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 217154).a) {
         return;
      }

      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrapper = new GetKeyframeTargetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         GetKeyframeTargetModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public GetKeyframeTargetReqStruct() {
      // Allocates a new native request and owns it, so the cleaner is registered.
      this(GetKeyframeTargetModuleJNI.new_GetKeyframeTargetReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217163).a) {
         return;
      }
   }

   /**
    * A null handle maps to 0. Otherwise the wrapper's pointer is used when a wrapper exists, so an
    * owning handle and its cleaner agree on one address; both are 0 after delete.
    */
   public static long getCPtr(GetKeyframeTargetReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ptr = struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePtr : struct.nativePtr;
      }

      return ptr;
   }

   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(objPointer, null, redirect, true, 217160).a) {
         return;
      }
      GetKeyframeTargetModuleJNI.delete_GetKeyframeTargetReqStruct(objPointer);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217158).a) {
         return;
      }
      // Freeing happens only when this handle still owns the struct. A borrowed pointer is just
      // forgotten before super.delete runs.
      if (this.nativePtr != 0L) {
         if (this.cMemOwn) {
            GetKeyframeTargetReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.cMemOwn = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 217162);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 217153).a) {
         return;
      }
      this.cMemOwn = own;
      GetKeyframeTargetReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.memOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Static, so it holds no reference back to the handle that the cleaner watches.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwn;
      public transient long nativePtr;

      public CustomCleanupWrapper(long objPointer, boolean memOwn) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(objPointer, memOwn, this, redirect, false, 217151).a) {
            return;
         }
         this.memOwn = memOwn;
         this.nativePtr = objPointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 217152).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               // The flag is cleared first, so a second run, from delete and then the cleaner,
               // skips the native delete.
               this.memOwn = false;
               GetKeyframeTargetReqStruct.releaseNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }
   }
}
