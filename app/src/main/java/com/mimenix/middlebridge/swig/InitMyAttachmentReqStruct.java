/*
 * Wraps a native attachment request struct that carries server-extra and task-info values. This
 * class keeps the derived pointer, and the DraftReqStruct base gets the upcast pointer. An owning
 * wrapper registers a static nested cleanup runnable through
 * InitMyAttachmentModuleJNI.registerCleaner. That runnable frees the struct at most once, either
 * from delete() or when the wrapper becomes phantom-reachable, and getCPtr and swigSetCMemOwn read
 * its pointer and flag. Each method is skipped when changeQuickRedirect is set and the PatchProxy
 * result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitMyAttachmentReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Used by both field accessors. It is set to 0 by delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning wrappers. Its pointer overrides swigCPtr in getCPtr.
    */
   private transient InitMyAttachmentReqStruct.CustomCleanupWrapper cleanupWrap;

   public InitMyAttachmentReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, while cPtr itself stays in swigCPtr.
      super(InitMyAttachmentModuleJNI.InitMyAttachmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224004).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The registered runnable holds no reference to this object, so the Cleaner can still
            // fire once the object is unreachable.
            InitMyAttachmentModuleJNI.registerCleaner(this,
                  this.cleanupWrap = new InitMyAttachmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * A null argument yields 0. After the runnable has run, the result is also 0, even while
    * swigCPtr is still set.
    */
   public static long getCPtr(InitMyAttachmentReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         ptr = obj.cleanupWrap.pointer;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 224002).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 224008).a) {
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

   /**
    * Static so the cleanup runnable can call it without a wrapper instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 224010).a) {
         InitMyAttachmentModuleJNI.delete_InitMyAttachmentReqStruct(cPtr);
      }
   }

   public InitMyAttachmentReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 224009).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 224011);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public InitMyAttachmentReqStruct() {
      // Allocates a new native struct and takes ownership of it.
      this(InitMyAttachmentModuleJNI.new_InitMyAttachmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 224012).a) {
         ;
      }
   }

   public void setServer_extra(AttachmentAimServerExtra value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 224006).a) {
         // The pointer comes from AttachmentAimServerExtra.getPointer. The object is passed along
         // with it so it stays reachable during the native call.
         InitMyAttachmentModuleJNI.InitMyAttachmentReqStruct_server_extra_set(this.swigCPtr, this, AttachmentAimServerExtra.getPointer(value), value);
      }
   }

   public AttachmentAimServerExtra getServer_extra() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 224003);
         if (result.a) {
            return (AttachmentAimServerExtra) result.b;
         }
      }
      long cPtr = InitMyAttachmentModuleJNI.InitMyAttachmentReqStruct_server_extra_get(this.swigCPtr, this);
      // Returns null for a 0 pointer. Otherwise it returns a wrapper built with ownership true.
      return cPtr == 0L ? null : new AttachmentAimServerExtra(cPtr, true);
   }

   public void setTask_info(AttachmentAimTaskInfo value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 224005).a) {
         // Here the pointer comes from getCPtr rather than getPointer.
         InitMyAttachmentModuleJNI.InitMyAttachmentReqStruct_task_info_set(this.swigCPtr, this, AttachmentAimTaskInfo.getCPtr(value), value);
      }
   }

   public AttachmentAimTaskInfo getTask_info() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 224007);
         if (result.a) {
            return (AttachmentAimTaskInfo) result.b;
         }
      }
      long cPtr = InitMyAttachmentModuleJNI.InitMyAttachmentReqStruct_task_info_get(this.swigCPtr, this);
      // As with server extra, the returned wrapper is built with ownership true, and a 0 pointer
      // gives null.
      return cPtr == 0L ? null : new AttachmentAimTaskInfo(cPtr, true);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long pointer;
      protected transient boolean ownsMemory;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 224001).a) {
            if (this.pointer != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  InitMyAttachmentReqStruct.deleteInner(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long p, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(p, ownsMemory, this, redirect, false, 224000).a) {
            this.ownsMemory = ownsMemory;
            this.pointer = p;
         }
      }
   }
}
