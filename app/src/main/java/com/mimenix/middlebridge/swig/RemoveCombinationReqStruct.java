/*
 * Wraps a native request object that holds a nested parameter object and a boolean flag, read and
 * written through RemoveCombinationModuleJNI. Ownership of the native memory is tracked by
 * swigCMemOwnDerived together with a CustomCleanupWrapper registered with a Cleaner. delete(), the
 * Cleaner and swigSetCMemOwn all act on that pair. The address returned by getCPtr and
 * getObjPointer drops to 0 once the memory is freed. getParams hands back a non-owning wrapper
 * around the nested parameter's pointer, and no cleaner is registered for that wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCombinationReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;

   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, kept apart from the base class's state. swigSetCMemOwn
    * updates both.
    */
   private transient boolean swigCMemOwnDerived;
   private transient CustomCleanupWrapper cleanupWrap;

   public RemoveCombinationReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to the base class before the patch check. Under a patch, swigCPtr
      // stays 0 and no wrapper exists.
      super(RemoveCombinationModuleJNI.RemoveCombinationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243542).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            // Only an owning instance gets a wrapper. The wrapper holds no reference back to this
            // object, so the Cleaner can still fire after the object becomes unreachable.
            RemoveCombinationModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243545).a) {
         if (this.swigCPtr != 0L) {
            // Only the owning path frees native memory. A borrowed request just drops its pointer.
            if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            // Both fields are cleared even when nothing was freed. After this, getCPtr reads 0 and
            // a repeated delete() only reaches super.delete().
            this.swigCMemOwnDerived = false;
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(RemoveCombinationReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         // The wrapper's pointer is zeroed by run(), so a freed owned request reports 0 here.
         RemoveCombinationReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 243541).a) {
         // Three flags must move together: this class's, the wrapper's and the base's. The
         // wrapper's flag is the one the Cleaner obeys. Example: an owning request switched to
         // false keeps its wrapper, but when the Cleaner fires, run() sees false and only zeroes
         // the pointer without freeing.
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 243547).a) {
         RemoveCombinationModuleJNI.delete_RemoveCombinationReqStruct(ptr);
      }
   }

   /**
    * Takes ownership of the given native pointer.
    */
   public RemoveCombinationReqStruct(long ptr) {
      this(ptr, true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(ptr, this, changeQuickRedirect, false, 243546);
      }

   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243548);
         if (result.a) {
            return result.h;
         }
      }

      // Returns 0 after delete(), because both the wrapper's pointer and the field have been
      // zeroed.
      return getCPtr(this);
   }

   public RemoveCombinationReqStruct() {
      this(RemoveCombinationModuleJNI.new_RemoveCombinationReqStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243549);
      }

   }

   public void setParams(RemoveCombinationParam value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 243544).a) {
         // A null value is passed as pointer 0.
         RemoveCombinationModuleJNI.RemoveCombinationReqStruct_params_set(this.swigCPtr, this, RemoveCombinationParam.getCPtr(value), value);
      }
   }

   public RemoveCombinationParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243551);
         if (result.a) {
            return (RemoveCombinationParam)result.b;
         }
      }

      // Each call builds a fresh wrapper. A 0 result from native becomes null, and any other
      // result is wrapped as non-owning, so the returned object registers no cleaner.
      long ptr = RemoveCombinationModuleJNI.RemoveCombinationReqStruct_params_get(this.swigCPtr, this);
      RemoveCombinationParam param;
      if (ptr == 0L) {
         param = null;
      } else {
         param = new RemoveCombinationParam(ptr, false);
      }

      return param;
   }

   public void setIs_combined_seg_has_linked_seg(boolean value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 243550).a) {
         RemoveCombinationModuleJNI.RemoveCombinationReqStruct_is_combined_seg_has_linked_seg_set(this.swigCPtr, this, value);
      }
   }

   public boolean getIs_combined_seg_has_linked_seg() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243543);
         if (result.a) {
            return result.e;
         }
      }

      return RemoveCombinationModuleJNI.RemoveCombinationReqStruct_is_combined_seg_has_linked_seg_get(this.swigCPtr, this);
   }

   /**
    * Holds the request's pointer and ownership flag for the Cleaner. swigSetCMemOwn writes the
    * flag directly.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243539).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243540).a) {
            // Example: after delete() has run this once, the pointer is 0, so the Cleaner's later
            // call does nothing. With ownership false, the call only zeroes the pointer.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveCombinationReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
