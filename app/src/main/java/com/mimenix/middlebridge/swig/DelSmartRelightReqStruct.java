/*
 * Java handle for a native DelSmartRelight request that adds a seg_id string to DraftReqStruct.
 * Construction keeps the derived pointer here and hands the upcast pointer to the base class. When
 * the instance owns its memory, a Cleaner-registered CustomCleanupWrapper frees it, either
 * explicitly through delete() or once the handle is unreachable. swigSetCMemOwn keeps the subclass
 * flag, the wrapper flag and the base class flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DelSmartRelightReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Zeroed by delete(). The seg_id accessors read it directly, so calls made after delete() pass
    * 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances. getCPtr, delete() and swigSetCMemOwn all check it for null
    * first.
    */
   private transient DelSmartRelightReqStruct.CustomCleanupWrapper cleanupWrap;

   public DelSmartRelightReqStruct() {
      this(DelSmartRelightModuleJNI.new_DelSmartRelightReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206479).a) {
            return;
         }
      }

   }

   /**
    * Null yields 0. An owning instance reports the wrapper's pointer and a non-owning one reports
    * swigCPtr, so after the wrapper runs, getObjPointer returns 0.
    */
   public static long getCPtr(DelSmartRelightReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         DelSmartRelightReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206476).a) {
         DelSmartRelightModuleJNI.delete_DelSmartRelightReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      long pointer;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206478);
         if(result.a) {
            pointer = result.h;
            return pointer;
         }
      }

      pointer = getCPtr(this);
      return pointer;
   }

   public String getSeg_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206477);
         if(result.a) {
            return (String)result.b;
         }
      }

      return DelSmartRelightModuleJNI.DelSmartRelightReqStruct_seg_id_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206473).a) {
            return;
         }
      }

      // The wrapper runs only while this instance both holds a pointer and owns it. Clearing
      // swigCMemOwnDerived and swigCPtr afterwards makes repeated delete() calls reach only the
      // base class's delete.
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwnDerived) {
            DelSmartRelightReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setSeg_id(String segId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(segId, this, redirect, false, 206475).a) {
         DelSmartRelightModuleJNI.DelSmartRelightReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 206471).a) {
         // Setting false also clears the wrapper's flag, so its later run zeroes the pointer
         // without freeing it.
         this.swigCMemOwnDerived = cMemoryOwn;
         DelSmartRelightReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public DelSmartRelightReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, this, redirect, false, 206474).a) {
            return;
         }
      }

   }

   public DelSmartRelightReqStruct(long cPtr, boolean cMemoryOwn) {
      // The super call must precede everything, so the native upcast executes even when the
      // redirect check below returns early.
      super(DelSmartRelightModuleJNI.DelSmartRelightReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206472).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if(cMemoryOwn) {
         // A static wrapper that carries its own copy of the pointer and flag lets the Cleaner
         // free the memory without keeping this instance reachable.
         DelSmartRelightModuleJNI.registerCleanup(this, this.cleanupWrap = new DelSmartRelightReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 206470).a) {
            long cPtr = this.swigCPtr;
            if(cPtr != 0L) {
               // Checking and clearing the flag before deleteInner, then zeroing the pointer,
               // makes a second run a no-op.
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DelSmartRelightReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206469).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
