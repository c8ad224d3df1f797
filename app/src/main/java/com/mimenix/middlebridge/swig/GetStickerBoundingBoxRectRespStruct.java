/*
 * Java proxy for a native response struct that exposes a rectangle field as an LVVERectF. The
 * struct is owned whenever it is built through the one-argument or the no-argument constructor; an
 * owned struct gets a static cleanup wrapper registered as a cleaner. Explicit delete() and the
 * cleaner both go through that wrapper, whose flag and pointer make the free happen once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxRectRespStruct extends RespStruct {
   // Hotfix redirect; when set and the patch supports a method, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetStickerBoundingBoxRectRespStruct(long cPtr, boolean cMemoryOwn) {
      // The parent gets the upcast pointer first, independently of any patch; nativePtr keeps cPtr
      // itself.
      super(GetStickerBoundingBoxRectModuleJNI.GetStickerBoundingBoxRectRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 219916).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // No wrapper or cleaner for a borrowed pointer, so this class never frees it.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetStickerBoundingBoxRectModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Synchronized. A second call finds nativePtr 0 and only calls super.delete(), and the cleaner
    * later finds the wrapper's pointer already 0.
    */
   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219918).a) {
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

   /**
    * Unconditional free; ownership is checked by the wrapper before it calls this.
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 219920).a) {
         GetStickerBoundingBoxRectModuleJNI.delete_GetStickerBoundingBoxRectRespStruct(cPtr);
      }
   }

   /**
    * Adopts the pointer as owned, making this proxy and its cleaner responsible for freeing it.
    */
   public GetStickerBoundingBoxRectRespStruct(long cPtr) {
      this(cPtr, true);
      if (patchRedirect == null || !PatchProxy.a(cPtr, this, patchRedirect, false, 219919).a) {
      }
   }

   /**
    * A patch may supply the result through result.b. Otherwise the rect field's native address is
    * wrapped without ownership, so the returned LVVERectF never frees memory that belongs to this
    * struct; address 0 gives null.
    */
   public LVVERectF getRect() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 219921);
         if (result.a) {
            return (LVVERectF) result.b;
         }
      }

      long rectPtr = GetStickerBoundingBoxRectModuleJNI.GetStickerBoundingBoxRectRespStruct_rect_get(this.nativePtr, this);
      return rectPtr == 0L ? null : new LVVERectF(rectPtr, false);
   }

   /**
    * Creates and owns a new native response struct, registering its cleaner.
    */
   public GetStickerBoundingBoxRectRespStruct() {
      this(GetStickerBoundingBoxRectModuleJNI.new_GetStickerBoundingBoxRectRespStruct(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219923).a) {
      }
   }

   // Frees the native struct once, if it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Held by a static class with no reference to the proxy, so the proxy can become unreachable
       * and trigger the cleaner.
       */
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long ptr, boolean ownedVal) {
         if (patchRedirect == null || !PatchProxy.a(ptr, ownedVal, this, patchRedirect, false, 219913).a) {
            this.owned = ownedVal;
            this.pointer = ptr;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219914).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Cleared before calling deleteNative so a repeated run() does not free the same
                  // address twice.
                  this.owned = false;
                  GetStickerBoundingBoxRectRespStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
