/*
 * Java proxy for a native request struct holding a segment id, a rotate flag and a force-fetch
 * flag, each set directly in native memory via JNI. A proxy either wraps a given pointer or
 * allocates a fresh struct. If it owns the memory, a static cleanup wrapper is registered as a
 * cleaner, and the struct is freed by delete() or, when the proxy becomes unreachable, by that
 * cleaner. The two paths share the wrapper's flag and pointer, which ensure the struct is freed
 * once. getCPtr and getObjPointer read the address through that same wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxRectReqStruct extends ReqStruct {
   // Hotfix redirect; when set and the patch supports a method, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Original constructor pointer, not the upcast one given to the parent; zeroed by delete().
    */
   private transient long nativePtr;
   /**
    * Whether this proxy must free the struct; swigSetCMemOwn and delete() update it.
    */
   private transient boolean swigCMemOwn;
   /**
    * Present only for proxies created with ownership, and holds its own copy of the pointer for
    * the cleaner.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetStickerBoundingBoxRectReqStruct(long cPtr, boolean cMemoryOwn) {
      // super() must come first in Java, so the parent is always initialised from the upcast
      // pointer, even when a patch replaces what follows.
      super(GetStickerBoundingBoxRectModuleJNI.GetStickerBoundingBoxRectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 219901).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Without ownership nothing is registered, and this proxy never frees the borrowed
         // struct.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetStickerBoundingBoxRectModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Synchronized so concurrent callers cannot free twice. The wrapper frees the struct and zeroes
    * its pointer; afterwards nativePtr is 0, so a further call only reaches super.delete().
    */
   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219909).a) {
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   // Native pointer of the struct, preferring the one held by the cleanup wrapper; 0 for null.
   public static long getCPtr(GetStickerBoundingBoxRectReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // Owned proxies report the wrapper's pointer, which becomes 0 after run(), so a freed
         // struct yields 0; borrowed ones report nativePtr.
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.nativePtr;
         }
      }

      return ptr;
   }

   /**
    * Keeps the wrapper's flag equal to the proxy's, so handing ownership away (false) stops the
    * cleaner from freeing; a proxy built without ownership has no wrapper to update.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 219908).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Frees without checking ownership; callers must do that, as the wrapper's run() does.
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 219905).a) {
         GetStickerBoundingBoxRectModuleJNI.delete_GetStickerBoundingBoxRectReqStruct(cPtr);
      }
   }

   /**
    * A patch may answer through result.h; otherwise the address comes from getCPtr.
    */
   @Override
   public long getObjPointer() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 219906);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a new native struct and takes ownership, so a cleaner is registered.
    */
   public GetStickerBoundingBoxRectReqStruct() {
      this(GetStickerBoundingBoxRectModuleJNI.new_GetStickerBoundingBoxRectReqStruct(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219912).a) {
      }
   }

   /**
    * The proxy is passed with the pointer so it stays reachable while the native setter runs,
    * keeping its cleaner from freeing the struct mid-call.
    */
   public void setSegmentId(String segmentId) {
      if (patchRedirect == null || !PatchProxy.a(segmentId, this, patchRedirect, false, 219907).a) {
         GetStickerBoundingBoxRectModuleJNI.GetStickerBoundingBoxRectReqStruct_segment_id_set(this.nativePtr, this, segmentId);
      }
   }

   public void setWithRotate(boolean withRotate) {
      if (patchRedirect == null || !PatchProxy.a(withRotate, this, patchRedirect, false, 219900).a) {
         GetStickerBoundingBoxRectModuleJNI.GetStickerBoundingBoxRectReqStruct_with_rotate_set(this.nativePtr, this, withRotate);
      }
   }

   public void setForceFetch(boolean forceFetch) {
      if (patchRedirect == null || !PatchProxy.a(forceFetch, this, patchRedirect, false, 219902).a) {
         GetStickerBoundingBoxRectModuleJNI.GetStickerBoundingBoxRectReqStruct_force_fetch_set(this.nativePtr, this, forceFetch);
      }
   }

   // Frees the native struct once, if it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Mirrors the proxy's ownership; swigSetCMemOwn assigns it directly.
       */
      protected transient boolean owned;
      /**
       * Read by getCPtr, and set to 0 by run() whether or not it freed anything.
       */
      public transient long pointer;

      public CustomCleanupWrapper(long ptr, boolean ownedVal) {
         if (patchRedirect == null || !PatchProxy.a(ptr, ownedVal, this, patchRedirect, false, 219898).a) {
            this.owned = ownedVal;
            this.pointer = ptr;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219899).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Clearing the flag before the free makes run() idempotent when both delete()
                  // and the cleaner invoke it.
                  this.owned = false;
                  GetStickerBoundingBoxRectReqStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
