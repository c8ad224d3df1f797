/*
 * Java handle for the native keyframe-target response, whose target string is read and written
 * through GetKeyframeTargetModuleJNI. The handle owns the struct when built with cMemoryOwn true:
 * a CustomCleanupWrapper with the pointer is handed to the cleaner, and delete runs it early,
 * leaving the cleaner nothing to free. Each method returns at once when patchRedirect is set and
 * PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetKeyframeTargetRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean cMemOwn;
   private transient GetKeyframeTargetRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   /**
    * With cMemoryOwn false, no wrapper is made and this handle never frees the struct.
    */
   public GetKeyframeTargetRespStruct(long cPtr, boolean cMemoryOwn) {
      super(GetKeyframeTargetModuleJNI.GetKeyframeTargetRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 217167).a) {
         return;
      }

      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrapper = new GetKeyframeTargetRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         GetKeyframeTargetModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Allocates a fresh native response and always owns it.
    */
   public GetKeyframeTargetRespStruct() {
      this(GetKeyframeTargetModuleJNI.new_GetKeyframeTargetRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217173).a) {
         return;
      }
   }

   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(objPointer, null, redirect, true, 217170).a) {
         return;
      }
      GetKeyframeTargetModuleJNI.delete_GetKeyframeTargetRespStruct(objPointer);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217168).a) {
         return;
      }
      // Example: on an owning handle the first delete frees the struct and zeroes both pointers. A
      // second delete, or the cleaner's run, finds 0 and frees nothing.
      if (this.nativePtr != 0L) {
         if (this.cMemOwn) {
            GetKeyframeTargetRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.cMemOwn = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   /**
    * Keeps its own pointer and flag copies, so freeing does not depend on the handle still being
    * reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwn;
      public transient long nativePtr;

      public CustomCleanupWrapper(long objPointer, boolean memOwn) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(objPointer, memOwn, this, redirect, false, 217164).a) {
            return;
         }
         this.memOwn = memOwn;
         this.nativePtr = objPointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 217165).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               this.memOwn = false;
               GetKeyframeTargetRespStruct.releaseNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }
   }
}
