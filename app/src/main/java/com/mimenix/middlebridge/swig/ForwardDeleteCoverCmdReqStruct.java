/*
 * Wraps a native forward-delete-cover request struct. The upcast pointer goes to DraftReqStruct
 * and the derived pointer is kept here for the params accessors. When the object is owned, a
 * CustomCleanupWrapper is registered with a Cleaner, and delete() runs the same wrapper, so the
 * native object is freed once by whichever path comes first. getCPtr reads through the wrapper, so
 * a freed object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ForwardDeleteCoverCmdReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient ForwardDeleteCoverCmdReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   /**
    * Reads the wrapper's pointer when one exists, because run() sets it to 0. For example, an
    * owned struct after delete() gives 0, while a borrowed struct gives its own swigCPtr. A null
    * struct gives 0.
    */
   public static long getCPtr(ForwardDeleteCoverCmdReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ForwardDeleteCoverCmdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees without checking ownership. The caller, CustomCleanupWrapper.run, clears its flag first
    * so the same pointer is not freed again.
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 212610).a) {
         ForwardDeleteCoverCmdModuleJNI.delete_ForwardDeleteCoverCmdReqStruct(ptr);
      }
   }

   /**
    * Goes through getCPtr, so it reports 0 after the native object is freed.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212611);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public ForwardDeleteCoverCmdReqStruct() {
      // Allocates a new native struct and marks it owned, which registers a cleaner.
      this(ForwardDeleteCoverCmdModuleJNI.new_ForwardDeleteCoverCmdReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 212612);
      }

   }

   public ForwardDeleteCoverCmdReqStruct(long cPtr, boolean ownsMemory) {
      // The base class is built from the upcast value. cPtr itself is kept for this class's own
      // native calls.
      super(ForwardDeleteCoverCmdModuleJNI.ForwardDeleteCoverCmdReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 212606).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = ownsMemory;
         ForwardDeleteCoverCmdReqStruct.CustomCleanupWrapper wrapper;
         // Borrowed pointers get no wrapper, so neither delete() nor a Cleaner in this class will
         // free them.
         if (ownsMemory) {
            wrapper = new ForwardDeleteCoverCmdReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
            ForwardDeleteCoverCmdModuleJNI.registerCleaner(this, wrapper);
         } else {
            wrapper = null;
         }

         this.cleanupWrap = wrapper;
      }
   }

   public TextForwardDeleteCmdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212607);
         if (result.a) {
            return (TextForwardDeleteCmdParam)result.b;
         }
      }

      // The param comes back with ownsMemory false, so it never frees the native field it points
      // into. A 0 pointer gives null.
      long paramPtr = ForwardDeleteCoverCmdModuleJNI.ForwardDeleteCoverCmdReqStruct_params_get(this.swigCPtr, this);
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
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 212605).a) {
         ForwardDeleteCoverCmdModuleJNI.ForwardDeleteCoverCmdReqStruct_params_set(this.swigCPtr, this, TextForwardDeleteCmdParam.getCPtr(param), param);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212608).a) {
         return;
      }

      // Zeroing swigCPtr makes a repeat delete() skip this block. synchronized serializes
      // concurrent calls.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            ForwardDeleteCoverCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // run() frees the object and zeroes its pointer, so the Cleaner's later run does
               // nothing.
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
      if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 212604).a) {
         // The wrapper's flag is updated along with this one. Setting false makes the Cleaner only
         // zero the pointer, without freeing.
         this.swigCMemOwnDerived = ownsMemory;
         ForwardDeleteCoverCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   public ForwardDeleteCoverCmdReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 212609);
      }

   }

   /**
    * Static, and holds the pointer and flag by value, so the Cleaner action has no reference
    * keeping the struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212603).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // The flag is cleared before freeing, so a second run from delete() or the
                  // Cleaner cannot free twice.
                  this.ownsMemory = false;
                  ForwardDeleteCoverCmdReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 212602).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
