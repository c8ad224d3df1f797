/*
 * Wraps a native web-cover node as a Node and ties deletion of an owned native object to the
 * wrapper's lifetime. When ownsMemory is true, the constructor registers a CustomCleanupWrapper
 * with the module's Cleaner. getCPtr exposes the current pointer, and deleteNative is the deletion
 * path the cleanup action uses.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialWebCover extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient boolean owned;
   /**
    * Holds the pointer and its ownership apart from this object, so cleanup can run after the
    * wrapper is gone; it is null for non-owning wrappers.
    */
   private transient MaterialWebCover.CustomCleanupWrapper cleanupWrapper;

   public MaterialWebCover(long nativePtr, boolean ownsMemory) {
      // Java requires the super call first, so Node gets the upcast pointer even when the patch
      // check below takes over.
      super(MaterialWebCoverModuleJNI.MaterialWebCover_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
      if (patchRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, patchRedirect, false, 233057).a) {
         this.nativeHandle = nativePtr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            // The wrapper class is static nested and holds no reference to this object, which is
            // what lets this object become unreachable and the cleanup run.
            MaterialWebCoverModuleJNI.registerCleanup(this, this.cleanupWrapper = new MaterialWebCover.CustomCleanupWrapper(nativePtr, ownsMemory));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPtr(MaterialWebCover cover) {
      long ptr;
      if (cover == null) {
         ptr = 0L;
      } else if (cover.cleanupWrapper != null) {
         ptr = cover.cleanupWrapper.handle;
      } else {
         ptr = cover.nativeHandle;
      }

      return ptr;
   }

   public static void deleteNative(long nativePtr) {
      if (patchRedirect == null || !PatchProxy.a(nativePtr, null, patchRedirect, true, 233060).a) {
         MaterialWebCoverModuleJNI.delete_MaterialWebCover(nativePtr);
      }
   }

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233064);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialWebCoverModuleJNI.MaterialWebCover_getNodeName(this.nativeHandle, this);
   }

   // Deletes the owned native object once, when run by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long handle;

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         if (patchRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, patchRedirect, false, 233055).a) {
            this.owned = ownsMemory;
            this.handle = nativePtr;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 233056).a) {
            if (this.handle != 0L) {
               if (this.owned) {
                  // Clearing owned first makes a repeat run a no-op: for handle 42, the first run
                  // deletes 42 and zeroes the handle, and a second run sees 0 and stops.
                  this.owned = false;
                  MaterialWebCover.deleteNative(this.handle);
               }

               this.handle = 0L;
            }

         }
      }
   }
}
