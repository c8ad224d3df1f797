/*
 * Wraps a native auto-cine-motion cancel request reached through its address, and frees that
 * memory through a single CustomCleanupWrapper. Construction obtains or accepts the address, gives
 * its upcast form to ReqStruct, and registers the wrapper with
 * CancelAutoCineMotionAlgorithmModuleJNI's cleaner only for owned memory. Both delete() and the
 * cleaner call run(), which drops ownership before calling deleteNative, so the first call is the
 * only one that frees. swigSetCMemOwn keeps the wrapper's flag in step with this object's flag.
 * Each method returns early when the static redirector and PatchProxy report the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelAutoCineMotionAlgorithmReqStruct extends ReqStruct {
   /**
    * Checked first in every method; a handled PatchProxy result short-circuits the body.
    */
   public static ChangeQuickRedirect redirector;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Absent for non-owning instances, which therefore get no cleanup.
    */
   private transient CancelAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper cleanupWrapper;

   public CancelAutoCineMotionAlgorithmReqStruct() {
      // A new native object is owned by this wrapper and freed by it.
      this(CancelAutoCineMotionAlgorithmModuleJNI.new_CancelAutoCineMotionAlgorithmReqStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199336);
         if (result.a) {
            return;
         }
      }

   }

   public CancelAutoCineMotionAlgorithmReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct stores the address returned by the upcast call; cPtr itself is kept here for
      // deletion.
      super(CancelAutoCineMotionAlgorithmModuleJNI.CancelAutoCineMotionAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 199330).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // A borrowed address (cMemoryOwn false) is never freed from this class.
      if (cMemoryOwn) {
         this.cleanupWrapper = new CancelAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The static wrapper holds only the address and flag, so it does not keep this object
         // reachable and block its own cleanup.
         CancelAutoCineMotionAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199335);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Returns 0 for null; otherwise it returns the wrapper's address when a wrapper exists, which
    * becomes 0 after run() frees it.
    */
   public static long getCPtr(CancelAutoCineMotionAlgorithmReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CancelAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 199333).a) {
            return;
         }
      }

      CancelAutoCineMotionAlgorithmModuleJNI.delete_CancelAutoCineMotionAlgorithmReqStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 199331).a) {
         return;
      }

      // Once the address is zero, repeated delete() calls only reach super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            CancelAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            // Ownership is cleared whether or not a wrapper exists, so this object's state shows
            // the release.
            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 199329).a) {
         return;
      }

      // Only the wrapper's flag decides whether run() frees, so it is updated too; own=false
      // leaves the native object to another owner, and an instance built without ownership has no
      // wrapper to update.
      this.swigCMemOwn = own;
      CancelAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Freeing action shared by delete() and the cleaner, using only its own address and flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(this, redirect, false, 199328).a) {
            return;
         }

         long ptr = this.swigCPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               // Clearing the flag before the native delete means a second run finds nothing to
               // free.
               this.swigCMemOwn = false;
               CancelAutoCineMotionAlgorithmReqStruct.deleteNative(ptr);
            }

            // getCPtr later reads this zero, so it returns 0 once the object has been freed.
            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 199327).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
