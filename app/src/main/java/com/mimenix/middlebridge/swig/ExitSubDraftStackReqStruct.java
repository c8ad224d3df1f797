/*
 * Wraps a native exit-sub-draft-stack request object on top of DraftReqStruct, which receives the
 * upcast address. An owning instance registers a CustomCleanupWrapper with the module's Cleaner.
 * Both delete() and garbage collection free memory through that wrapper's run(), which zeroes its
 * state, so whichever comes first frees the object and the other does nothing. swigSetCMemOwn
 * keeps this class, its wrapper and the superclass in agreement about ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExitSubDraftStackReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, kept separately from any ownership state held by the
    * superclass.
    */
   private transient boolean swigCMemOwnDerived;
   private transient ExitSubDraftStackReqStruct.CustomCleanupWrapper cleanupWrap;

   public ExitSubDraftStackReqStruct() {
      this(ExitSubDraftStackModuleJNI.new_ExitSubDraftStackReqStruct(), true);
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211093).a) {
         ;
      }
   }

   /**
    * Wraps an existing address and always takes ownership, so the Cleaner will free it.
    */
   public ExitSubDraftStackReqStruct(long cPtr) {
      this(cPtr, true);
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 211090).a) {
         ;
      }
   }

   public ExitSubDraftStackReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass stores the upcast pointer, while this class keeps cPtr for deleteInner.
      super(ExitSubDraftStackModuleJNI.ExitSubDraftStackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211088).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // A cleanup wrapper is created only for owned pointers; cleanupWrap stays null for
         // borrowed ones.
         if(cMemoryOwn) {
            ExitSubDraftStackModuleJNI.registerCleaner(this, this.cleanupWrap = new ExitSubDraftStackReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * A null struct gives 0. Otherwise the cleanup wrapper's copy is preferred, and after that
    * wrapper has run it reads 0.
    */
   public static long getCPtr(ExitSubDraftStackReqStruct struct) {
      long ptr;
      if(struct == null) {
         ptr = 0L;
      } else {
         ExitSubDraftStackReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      // A patch may return the address through result.h; otherwise the value comes from getCPtr.
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211092);
         if(result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Address-only and static, so the cleanup can free memory without touching the wrapper object.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211091).a) {
         ExitSubDraftStackModuleJNI.delete_ExitSubDraftStackReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if(changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 211087).a) {
         // The wrapper's flag is what run() checks, so clearing ownership here stops both delete()
         // and the Cleaner from freeing memory.
         this.swigCMemOwnDerived = own;
         ExitSubDraftStackReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211089).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               ExitSubDraftStackReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Holds only the address and the ownership flag, never the outer object, so the Cleaner can
    * still fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211085).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211086).a) {
            // With pointer P and ownership true, the first run frees P and zeroes the pointer;
            // later runs see 0 and do nothing.
            long ptr = this.swigCPtr;
            if(ptr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ExitSubDraftStackReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
