/*
 * Wraps a native shadow angle styles request struct with explicit and garbage-collected release.
 * The constructor sets up ownership, and swigSetCMemOwn may change it. Both the wrapper's cMemOwn
 * and the runnable's owned flag must agree, because delete() checks the first and the runnable
 * checks the second. getCPtr and getObjPointer hand the native pointer to other callers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShadowAngleStylesReqStruct extends ReqStruct {
   public static ChangeQuickRedirect redirector;
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetShadowAngleStylesReqStruct(long pointer, boolean cMemOwn) {
      // The base constructor receives the upcast pointer. The raw one is stored below for deletion
      // and for getCPtr.
      super(GetShadowAngleStylesModuleJNI.GetShadowAngleStylesReqStruct_SWIGSmartPtrUpcast(pointer), cMemOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(pointer, cMemOwn, this, redirect, false, 219449).a) {
         this.nativePointer = pointer;
         this.cMemOwn = cMemOwn;
         if (cMemOwn) {
            // The runnable captures only the pointer and ownership flag. Holding this wrapper
            // instead would keep the wrapper reachable and stop the cleaner from firing.
            GetShadowAngleStylesModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(pointer, cMemOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219451).a) {
         // Zero means already deleted, so a repeated delete() reaches only the base delete.
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               // run() has already cleared the runnable's flag, and this clears the wrapper's, so
               // neither path frees the struct again.
               this.cMemOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 219453).a) {
         GetShadowAngleStylesModuleJNI.delete_GetShadowAngleStylesReqStruct(pointer);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 219455);
         if (result.a) {
            return result.h;
         }
      }
      // With no redirector interception, getObjPointer simply returns getCPtr.
      return getCPtr(this);
   }

   // Prefers the cleanup wrapper's pointer, since it is cleared once the native object is freed.
   public static long getCPtr(GetShadowAngleStylesReqStruct struct) {
      long pointer;
      if (struct == null) {
         // A null struct yields pointer zero.
         pointer = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // A struct built without ownership has no runnable, so its stored nativePointer is
         // returned.
         pointer = wrapper != null ? wrapper.pointer : struct.nativePointer;
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 219447).a) {
         // Ownership changes reach both flags, so delete() and the cleaner decide the same way.
         this.cMemOwn = cMemOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // With owned set false, a later cleaner run only zeroes the pointer. For example, a
            // struct handed to native code and then dropped by Java is not freed from this side.
            wrapper.owned = cMemOwn;
         }

         // The base class received ownership in its constructor, so it is told about the change
         // too.
         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public GetShadowAngleStylesReqStruct() {
      // Creates and owns a fresh native struct, which registers a cleaner for it.
      this(GetShadowAngleStylesModuleJNI.new_GetShadowAngleStylesReqStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219456).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 219445).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 219446).a) {
            long pointer = this.pointer;
            if (pointer != 0L) {
               // The flag is cleared before deleteNative and the pointer is zeroed afterwards.
               // Only the first run can free the struct, and later runs do nothing.
               if (this.owned) {
                  this.owned = false;
                  deleteNative(pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
