/*
 * Wraps a native forward-delete request struct. DraftReqStruct holds the upcast pointer, and this
 * class keeps the derived pointer. An owned object gets a CustomCleanupWrapper registered with a
 * Cleaner, so it is freed by whichever comes first: an explicit delete() or the Java object
 * becoming unreachable. getCPtr, delete and swigSetCMemOwn all go through that wrapper, which
 * frees at most once. Each method first lets an installed redirect handle the call, and skips its
 * own body when the proxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ForwardDeleteCmdReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient ForwardDeleteCmdReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   /**
    * Prefers the wrapper's pointer because run() zeroes it. For example, after delete() on an
    * owned struct the wrapper holds 0, so this returns 0 rather than a freed address. A null
    * struct gives 0.
    */
   public static long getCPtr(ForwardDeleteCmdReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ForwardDeleteCmdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct with no checks of its own. CustomCleanupWrapper.run clears its flag
    * before calling this, so each pointer is freed once.
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 212583).a) {
         ForwardDeleteCmdModuleJNI.delete_ForwardDeleteCmdReqStruct(ptr);
      }
   }

   /**
    * Goes through getCPtr, so the reported pointer drops to 0 once delete() has run.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212584);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public ForwardDeleteCmdReqStruct() {
      this(ForwardDeleteCmdModuleJNI.new_ForwardDeleteCmdReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 212585);
      }

   }

   public ForwardDeleteCmdReqStruct(long cPtr, boolean ownsMemory) {
      // The superclass receives the upcast value rather than cPtr. cPtr is kept here for this
      // class's own native calls.
      super(ForwardDeleteCmdModuleJNI.ForwardDeleteCmdReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 212579).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = ownsMemory;
         ForwardDeleteCmdReqStruct.CustomCleanupWrapper wrapper;
         // Only owned pointers get a cleaner. A borrowed pointer leaves cleanupWrap null, so
         // nothing in this class ever frees it.
         if (ownsMemory) {
            wrapper = new ForwardDeleteCmdReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
            ForwardDeleteCmdModuleJNI.registerCleaner(this, wrapper);
         } else {
            wrapper = null;
         }

         this.cleanupWrap = wrapper;
      }
   }

   public TextForwardDeleteCmdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212580);
         if (result.a) {
            return (TextForwardDeleteCmdParam)result.b;
         }
      }

      // The param is wrapped with ownsMemory false, so dropping or deleting it never frees the
      // field inside this struct. A 0 pointer gives null.
      long paramPtr = ForwardDeleteCmdModuleJNI.ForwardDeleteCmdReqStruct_params_get(this.swigCPtr, this);
      TextForwardDeleteCmdParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new TextForwardDeleteCmdParam(paramPtr, false);
      }

      return param;
   }

   public void setParams(TextForwardDeleteCmdParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 212578).a) {
         ForwardDeleteCmdModuleJNI.ForwardDeleteCmdReqStruct_params_set(this.swigCPtr, this, TextForwardDeleteCmdParam.getCPtr(param), param);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212581).a) {
         return;
      }

      // A repeat delete() finds swigCPtr at 0 and goes straight to the base class. synchronized
      // makes concurrent delete() calls take turns.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            ForwardDeleteCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // run() frees the object and zeroes its own pointer, so the Cleaner's later call
               // finds 0 and does nothing.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 212577).a) {
         // Keeps the wrapper's flag in step with this one. Passing false makes a later run() zero
         // its pointer without freeing it.
         this.swigCMemOwnDerived = ownsMemory;
         ForwardDeleteCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   public ForwardDeleteCmdReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 212582);
      }

   }

   /**
    * Holds copies of the pointer and flag instead of the struct, and is static. A Cleaner action
    * that reached its owner would keep the owner reachable, so the action would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212576).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // Clearing the flag before freeing stops a second run, from delete() or the
                  // Cleaner, from freeing the pointer twice.
                  this.ownsMemory = false;
                  ForwardDeleteCmdReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 212575).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
