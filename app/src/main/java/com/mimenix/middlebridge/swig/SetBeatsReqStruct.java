/*
 * Wraps one native set-beats request and decides who frees it. The constructor gives the base
 * class an upcast pointer and keeps the raw one. When it owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner, so the native struct is freed by delete() or after the
 * object becomes unreachable. The wrapper clears its own state on first use, so a second run frees
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetBeatsReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   /**
    * Holds only a pointer and a flag, not this object, so the Cleaner registered on this object
    * still lets it be collected; null when the object was built without ownership.
    */
   private transient SetBeatsReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253441);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SetBeatsReqStruct(long cPtr, boolean cMemOwn) {
      super(SetBeatsModuleJNI.SetBeatsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253434).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            this.cleanupWrap = new SetBeatsReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            SetBeatsModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SetBeatsReqStruct() {
      this(SetBeatsModuleJNI.new_SetBeatsReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253442).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      // Frees the derived side through the wrapper, so the wrapper's flag is cleared before the
      // Cleaner could run it, then lets the base class release its own pointer. A repeat call
      // finds swigCPtr at 0 and only repeats super.delete().
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253438).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      // The Cleaner runs the wrapper, which reads only its own copy of the flag, so that copy must
      // change too; with false, neither delete() nor the Cleaner frees the derived struct.
      if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 253433).a) {
         this.swigCMemOwnDerived = cMemOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public static long getCPtr(SetBeatsReqStruct struct) {
      long ptr;
      // Example: an owning struct built on pointer P returns the wrapper's copy, P, until delete()
      // runs the wrapper and sets that copy to 0. A struct built without ownership returns its own
      // field, and null gives 0.
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.swigCPtr;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253440).a) {
         SetBeatsModuleJNI.delete_SetBeatsReqStruct(cPtr);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253431).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253432).a) {
            if (this.swigCPtr != 0L) {
               // The flag is cleared before the native delete, so a second run, from delete() or
               // the Cleaner, finds it false and frees nothing.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  SetBeatsReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
