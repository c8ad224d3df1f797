/*
 * Wraps a native matting node as a Node and exposes its flag, path, blend mode, interactive times,
 * strokes and node name through MattingModuleJNI. For an owning wrapper, the constructor registers
 * a CustomCleanupWrapper, so the native object is deleted once, after the wrapper becomes
 * unreachable. Each method first asks the hotfix redirect; object results come from the patch
 * result's b field and int results from its g field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Matting extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient boolean owned;
   /**
    * Non-null only for owning wrappers; it carries the pointer and the ownership flag that the
    * Cleaner's action uses.
    */
   private transient Matting.CustomCleanupWrapper cleanupWrapper;

   public Matting(long nativePtr, boolean ownsMemory) {
      // The super call must come first in Java, so Node receives the upcast pointer even if the
      // patch then handles the rest.
      super(MattingModuleJNI.Matting_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
      if (patchRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, patchRedirect, false, 233076).a) {
         this.nativeHandle = nativePtr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            // A static nested Runnable holds no reference to this Matting, so the Matting can
            // become unreachable and trigger the cleanup.
            MattingModuleJNI.registerCleanup(this, this.cleanupWrapper = new Matting.CustomCleanupWrapper(nativePtr, ownsMemory));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteNative(long nativePtr) {
      if (patchRedirect == null || !PatchProxy.a(nativePtr, null, patchRedirect, true, 233082).a) {
         MattingModuleJNI.delete_Matting(nativePtr);
      }
   }

   public int getFlag() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233098);
         if (result.a) {
            // An int-returning method takes the patched value from result.g rather than from the
            // object field b.
            return result.g;
         }
      }
      return MattingModuleJNI.Matting_getFlag(this.nativeHandle, this);
   }

   public String getPath() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233095);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MattingModuleJNI.Matting_getPath(this.nativeHandle, this);
   }

   public VectorOfLongLong getInteractiveTime() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233081);
         if (result.a) {
            return (VectorOfLongLong) result.b;
         }
      }
      // Each call builds a new VectorOfLongLong around the pointer returned by native code, with
      // false as the second argument.
      return new VectorOfLongLong(MattingModuleJNI.Matting_getInteractiveTime(this.nativeHandle, this), false);
   }

   public int getBlendMode() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233092);
         if (result.a) {
            return result.g;
         }
      }
      return MattingModuleJNI.Matting_getBlendMode(this.nativeHandle, this);
   }

   public VectorOfMattingStroke getStrokes() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233087);
         if (result.a) {
            return (VectorOfMattingStroke) result.b;
         }
      }
      // Like getInteractiveTime, this builds a fresh VectorOfMattingStroke around the returned
      // pointer on every call, with false as the second argument.
      return new VectorOfMattingStroke(MattingModuleJNI.Matting_getStrokes(this.nativeHandle, this), false);
   }

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233086);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MattingModuleJNI.Matting_getNodeName(this.nativeHandle, this);
   }

   // Deletes the owned native object once, when run by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long handle;

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         if (patchRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, patchRedirect, false, 233074).a) {
            this.owned = ownsMemory;
            this.handle = nativePtr;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 233075).a) {
            if (this.handle != 0L) {
               if (this.owned) {
                  // Clearing owned before deleting means a second run cannot delete again: for
                  // handle 42, the first run frees 42 and zeroes the handle, and the next run
                  // finds 0 and returns.
                  this.owned = false;
                  Matting.deleteNative(this.handle);
               }

               this.handle = 0L;
            }

         }
      }
   }
}
