/*
 * Wraps a native request struct for the manual-beauty algorithm workspace and governs when Java
 * frees it. The constructor passes an upcast address to the parent, keeps the original address,
 * and for owned objects registers a static nested Runnable as a cleaner. That Runnable is run
 * either by delete or by the cleaner after collection, and it zeroes its pointer after the first
 * run, so the struct is freed once. getCPtr and getObjPointer report the live address, preferring
 * the wrapper's copy, and swigSetCMemOwn can hand ownership away so that neither path frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualBeautyAlgorithmWorkspaceReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived native address; it is reset to 0 by delete.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owned objects; its pointer field is what getCPtr returns when it exists.
    */
   private transient GetManualBeautyAlgorithmWorkspaceReqStruct.CustomCleanupWrapper cleanupWrap;

   public GetManualBeautyAlgorithmWorkspaceReqStruct(long pointer, boolean owned) {
      // The upcast address goes to the parent; this class stores the raw address itself.
      super(GetManualBeautyAlgorithmWorkspaceModuleJNI.GetManualBeautyAlgorithmWorkspaceReqStruct_SWIGSmartPtrUpcast(pointer), owned);
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 217474).a) {
         return;
      }
      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = owned;
      // Ownership decides whether a cleaner is registered; a borrowed address is never freed from
      // here.
      if (owned) {
         GetManualBeautyAlgorithmWorkspaceModuleJNI.registerCleaner(this,
               this.cleanupWrap = new GetManualBeautyAlgorithmWorkspaceReqStruct.CustomCleanupWrapper(pointer, owned));
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217477).a) {
         return;
      }
      // After the first delete the address is 0, so a second call frees nothing and only reaches
      // the parent.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            GetManualBeautyAlgorithmWorkspaceReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               // The direct run frees the struct and zeroes the wrapper, so the cleaner's later
               // run of the same wrapper does nothing.
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Returns 0 for null. For an owned struct the wrapper's pointer is used: the address before
    * delete and 0 after.
    */
   public static long getCPtr(GetManualBeautyAlgorithmWorkspaceReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         GetManualBeautyAlgorithmWorkspaceReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            pointer = cleanupWrap.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(owned, this, changeQuickRedirect, false, 217473).a) {
         return;
      }

      // Updates the wrapper's flag too, because that is the flag the cleaner checks; setting false
      // means the cleaner will zero its pointer without freeing.
      this.swigCMemOwnDerived = owned;
      GetManualBeautyAlgorithmWorkspaceReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.owned = owned;
      }

      super.swigSetCMemOwn(owned);
   }

   /**
    * Frees unconditionally, so it relies on the wrapper's run to rule out zero and repeat
    * addresses.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 217479).a) {
         return;
      }

      GetManualBeautyAlgorithmWorkspaceModuleJNI.delete_GetManualBeautyAlgorithmWorkspaceReqStruct(pointer);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 217480);
         if (result.a) {
            return result.h;
         }
      }

      // Without an active hook, the result is the same as calling getCPtr on this object.
      return getCPtr(this);
   }

   public GetManualBeautyAlgorithmWorkspaceReqStruct() {
      // Allocates a fresh native struct and owns it, so delete or the cleaner frees it.
      this(GetManualBeautyAlgorithmWorkspaceModuleJNI.new_GetManualBeautyAlgorithmWorkspaceReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217481).a) {}
   }

   /**
    * Being static, it keeps no reference to the outer wrapper, which lets the wrapper be collected
    * and the cleaner fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 217471).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217472).a) {
            return;
         }

         long pointer = this.pointer;
         if (pointer != 0L) {
            // owned is cleared before the free, so the native delete happens at most once even if
            // both delete and the cleaner run.
            if (this.owned) {
               this.owned = false;
               GetManualBeautyAlgorithmWorkspaceReqStruct.deleteInner(pointer);
            }

            // Zeroed in every case, so getCPtr reports 0 once the wrapper has run.
            this.pointer = 0L;
         }

      }
   }
}
