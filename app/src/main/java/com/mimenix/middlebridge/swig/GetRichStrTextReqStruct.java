/*
 * Wraps a native request struct allocated through GetRichStrTextModuleJNI, keeping its raw address
 * and whether Java must free it. An owned instance hands a CustomCleanupWrapper to
 * registerCleaner, so the struct is freed either by an explicit delete() or later by that cleanup
 * action. getCPtr and getObjPointer give the address back for native calls, and swigSetCMemOwn
 * keeps the ownership flag in step. Each method first offers the call to the static
 * changeQuickRedirect and skips its own body when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRichStrTextReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   private transient GetRichStrTextReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetRichStrTextReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the address converted by the native upcast, while this class keeps
      // the unconverted cPtr. If the redirect intercepts, all three fields stay at their defaults,
      // so getCPtr later yields 0.
      super(GetRichStrTextModuleJNI.GetRichStrTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218936).a)) {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper is a static nested class that holds only the pointer and flag, so the
            // cleanup action keeps no reference back to this object.
            GetRichStrTextModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetRichStrTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Returns 0 for a null struct. The wrapper's pointer wins when one exists, and run() zeroes it,
    * so an owned struct yields 0 after delete().
    */
   public static long getCPtr(GetRichStrTextReqStruct struct) {
      long cPtr = 0L;
      if (struct != null) {
         if (struct.cleanupWrapper != null) {
            cPtr = struct.cleanupWrapper.pointer;
         } else {
            cPtr = struct.nativePointer;
         }
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218941).a)) {
         GetRichStrTextModuleJNI.delete_GetRichStrTextReqStruct(cPtr);
      }
   }

   /**
    * Allocates a fresh native struct and passes true, so Java owns it and a cleanup action is
    * registered.
    */
   public GetRichStrTextReqStruct() {
      this(GetRichStrTextModuleJNI.new_GetRichStrTextReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 218943);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(own, this, redirect, false, 218935).a)) {
         this.memOwn = own;
         // The wrapper may run later without going through this object, so it needs its own copy
         // of the flag. With own false, its run() only zeroes its pointer and leaves the native
         // struct alone.
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 218939).a)) {
         // Zeroing nativePointer makes repeat calls fall through to super.delete() alone. A
         // non-owned struct is detached without being freed.
         if (this.nativePointer != 0L) {
            if (this.memOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.memOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 218942);
         if (result.a) {
            return result.h;
         }
      }

      // Yields the raw cPtr given to the constructor, not the upcast address given to the
      // superclass.
      return getCPtr(this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 218933).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 218934).a) {
            if (this.pointer != 0L) {
               // owned is cleared before the free and pointer is zeroed after it, so a second
               // run() frees nothing.
               if (this.owned) {
                  this.owned = false;
                  GetRichStrTextReqStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
