/*
 * Wraps a native request struct whose params field is a SegmentIdParam, and extends
 * DraftReqStruct, which keeps its own upcast view of the same object. Construction either
 * allocates a new native struct or adopts an existing pointer. When the wrapper owns the struct, a
 * CustomCleanupWrapper holding only the pointer and an ownership flag is registered as a cleaner.
 * The struct is then freed by an explicit delete() or after the wrapper becomes unreachable,
 * whichever happens first, and at most once. Each method first offers the call to PatchProxy; if
 * that reports it handled, the body is skipped or the proxy's result is returned instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTextToVideoSegmentReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native struct. The parent holds the upcast pointer separately, and
    * delete() sets this one to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owning wrappers. The cleaner and delete() share this object, so its cPtr
    * and ownsMemory decide whether freeing is still pending.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect changeQuickRedirect;

   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, (Object)null, changeQuickRedirect, true, 244926).a) {
         RemoveTextToVideoSegmentModuleJNI.delete_RemoveTextToVideoSegmentReqStruct(cPtr);
      }

   }

   public RemoveTextToVideoSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // super() has to run first, so the upcast is computed from the raw pointer before any field
      // of this class is set.
      super(RemoveTextToVideoSegmentModuleJNI.RemoveTextToVideoSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if(changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244921).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         this.swigCPtr = swigCPtr;
         if(swigCMemOwnDerived) {
            // The wrapper is a static nested class that holds no reference to this object. If it
            // did, the owner could never become unreachable and the cleaner would never fire.
            this.cleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            RemoveTextToVideoSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244924).a) {
         // delete() runs the shared wrapper rather than deleting directly, and that zeroes the
         // wrapper's cPtr. Example: delete() frees the struct, then after collection run() finds
         // cPtr 0 and frees nothing.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               CustomCleanupWrapper cleanup = this.cleanupWrapper;
               if(cleanup != null) {
                  cleanup.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The parent releases its own upcast view only after this class has cleared its fields.
         super.delete();
      }
   }

   public static long getCPtr(RemoveTextToVideoSegmentReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         // While a wrapper exists, its cPtr takes precedence, because that value drops to 0 once
         // the cleanup has run.
         cPtr = struct.cleanupWrapper != null?struct.cleanupWrapper.cPtr:struct.swigCPtr;
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      if(changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 244920).a) {
         // Updating the wrapper's flag keeps the cleaner consistent with this object. After
         // passing false, neither delete() nor collection frees the native struct.
         this.swigCMemOwnDerived = ownsMemory;
         if(this.cleanupWrapper != null) {
            this.cleanupWrapper.ownsMemory = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   public RemoveTextToVideoSegmentReqStruct(long cPtr) {
      // Adopts the given pointer as owned, so this wrapper becomes responsible for freeing it.
      this(cPtr, true);
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 244925).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      long objPointer;
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 244927);
         if(result.a) {
            objPointer = result.h;
            return objPointer;
         }
      }

      objPointer = getCPtr(this);
      return objPointer;
   }

   public RemoveTextToVideoSegmentReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(RemoveTextToVideoSegmentModuleJNI.new_RemoveTextToVideoSegmentReqStruct(), true);
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244928).a) {
         ;
      }
   }

   public void setParams(SegmentIdParam params) {
      if(changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 244923).a) {
         RemoveTextToVideoSegmentModuleJNI.RemoveTextToVideoSegmentReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
      }
   }

   public SegmentIdParam getParams() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 244922);
         if(result.a) {
            return (SegmentIdParam)result.b;
         }
      }

      long paramsPtr = RemoveTextToVideoSegmentModuleJNI.RemoveTextToVideoSegmentReqStruct_params_get(this.swigCPtr, this);
      SegmentIdParam params;
      if(paramsPtr == 0L) {
         params = null;
      } else {
         // A 0 pointer gives null. Otherwise the SegmentIdParam is created as non-owning (false),
         // so it never frees the memory it points to.
         params = new SegmentIdParam(paramsPtr, false);
      }

      return params;
   }

   /**
    * Runnable shared by the cleaner and delete(). Once cPtr is zeroed, any later run() does
    * nothing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean ownsMemory;
      public transient long cPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 244918).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244919).a) {
            if(this.cPtr != 0L) {
               if(this.ownsMemory) {
                  // The flag is cleared before deleteInner, so only the first owning run frees the
                  // struct.
                  this.ownsMemory = false;
                  RemoveTextToVideoSegmentReqStruct.deleteInner(this.cPtr);
               }

               // cPtr is zeroed even when the struct isn't owned, so getCPtr reports 0 from then
               // on.
               this.cPtr = 0L;
            }

         }
      }
   }
}
