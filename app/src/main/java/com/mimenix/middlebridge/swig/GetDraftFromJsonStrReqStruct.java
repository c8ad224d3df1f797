/*
 * Wraps the native request object for the JSON-string draft call and hands its pointer to native
 * code through getCPtr and getObjPointer. When it is the owner, a CustomCleanupWrapper registered
 * with a Cleaner frees the native object, either on delete() or when the Java object becomes
 * unreachable. The wrapper zeroes its pointer after one run, so the second path frees nothing.
 * swigSetCMemOwn copies ownership changes into the wrapper, and every method lets the hotfix proxy
 * take over first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftFromJsonStrReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient long nativePtr;
   private transient GetDraftFromJsonStrReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftFromJsonStrReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to the base class; the raw cPtr stays here.
      super(GetDraftFromJsonStrModuleJNI.GetDraftFromJsonStrReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215936).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.nativePtr = cPtr;
         // Only an owning instance registers cleanup; a borrowed pointer keeps a null wrapper.
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetDraftFromJsonStrReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetDraftFromJsonStrModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Returns 0 for null. The wrapper's cPtr takes priority, so after cleanup has run an owned
    * object reports 0.
    */
   public static long getCPtr(GetDraftFromJsonStrReqStruct obj) {
      if (obj == null) {
         return 0L;
      } else {
         return obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.nativePtr;
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      // Clearing ownership here also clears it in the wrapper, so the Cleaner will not delete an
      // object that native code now owns.
      if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 215935).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.memOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215938).a) {
         // A second delete() finds nativePtr 0 and goes straight to super.delete().
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  // Runs the shared cleanup action, which leaves its cPtr at 0 so the Cleaner's
                  // run frees nothing.
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 215941).a) {
         GetDraftFromJsonStrModuleJNI.delete_GetDraftFromJsonStrReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (quickRedirect != null) {
         // A patch can supply the pointer through result.h.
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 215942);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public GetDraftFromJsonStrReqStruct() {
      // Allocates a fresh native request and owns it.
      this(GetDraftFromJsonStrModuleJNI.new_GetDraftFromJsonStrReqStruct(), true);
      // hotfix hook only; nothing else to do here
      if (quickRedirect == null
         || !PatchProxy.a(this, quickRedirect, false, 215943).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         if (quickRedirect == null
            || !PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 215933).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215934).a) {
            // memOwn is cleared before the native delete and cPtr is zeroed afterwards, so
            // repeated runs from delete() and the Cleaner free the object at most once in
            // sequence.
            if (this.cPtr != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  GetDraftFromJsonStrReqStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
