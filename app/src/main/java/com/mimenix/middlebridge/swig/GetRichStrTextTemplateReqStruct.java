/*
 * Wraps a native template request struct created through GetRichStrTextTemplateModuleJNI. An owned
 * instance registers a CustomCleanupWrapper, which sun.misc.Cleaner runs once this object becomes
 * phantom reachable, and delete() can run the same wrapper earlier. getCPtr and getObjPointer hand
 * out the raw address, and swigSetCMemOwn moves ownership in or out. A static changeQuickRedirect
 * may take over any method, in which case its body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRichStrTextTemplateReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   private transient GetRichStrTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetRichStrTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast address is what ReqStruct stores. This class keeps the original cPtr, which
      // getObjPointer returns.
      super(GetRichStrTextTemplateModuleJNI.GetRichStrTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218963).a)) {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper must not refer to this object, because a Cleaner action that did would
            // keep it reachable forever. That is why it is a static class copying only pointer and
            // flag.
            GetRichStrTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetRichStrTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * For example, after delete() on an owned instance the wrapper's pointer is 0, so 0 is returned
    * even though the wrapper still exists. A null argument also gives 0.
    */
   public static long getCPtr(GetRichStrTextTemplateReqStruct struct) {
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

   /**
    * Kept static so the wrapper can free the struct without any reference to a wrapping instance.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218968).a)) {
         GetRichStrTextTemplateModuleJNI.delete_GetRichStrTextTemplateReqStruct(cPtr);
      }
   }

   public GetRichStrTextTemplateReqStruct() {
      // The native allocation comes first because this(...) must be the first statement, so Java
      // owns what it just created.
      this(GetRichStrTextTemplateModuleJNI.new_GetRichStrTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 218970);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(own, this, redirect, false, 218962).a)) {
         this.memOwn = own;
         // Setting the wrapper flag matters because the Cleaner calls the wrapper, not this
         // method. Giving ownership away makes that later run skip the native delete.
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 218966).a)) {
         // A zero nativePointer means already deleted, so only super.delete() runs again.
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
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 218969);
         if (result.a) {
            // When the redirect handles the call, its long result h is returned in place of
            // getCPtr.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 218960).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 218961).a) {
            if (this.pointer != 0L) {
               // Clearing owned before calling deleteNative means an explicit delete() followed by
               // the Cleaner's run frees only once.
               if (this.owned) {
                  this.owned = false;
                  GetRichStrTextTemplateReqStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
