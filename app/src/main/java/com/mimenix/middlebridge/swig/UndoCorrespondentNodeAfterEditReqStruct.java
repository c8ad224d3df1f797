/*
 * Wraps a native request struct that carries two flags, is_edit and is_need_undo, which are read
 * and written straight through JNI calls on the stored pointer. The constructor hands an upcast
 * pointer to the DraftReqStruct base and keeps the original pointer for its own accessors. When
 * the object owns the memory, the constructor also registers a CustomCleanupWrapper through the
 * JNI module. delete() and that wrapper share the pointer and the ownership flag, so the native
 * struct is freed by whichever runs first, and the other finds the flag already cleared. Every
 * method except getCPtr first offers the call to changeQuickRedirect and skips its own body when
 * that reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UndoCorrespondentNodeAfterEditReqStruct extends DraftReqStruct {
   /**
    * Address of the native struct as it was passed in, not the upcast one; delete() sets it to
    * zero.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only when the object is created owning its memory; otherwise it is null, and getCPtr then
    * falls back to swigCPtr.
    */
   private transient UndoCorrespondentNodeAfterEditReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public UndoCorrespondentNodeAfterEditReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer converted by the native upcast, while this class keeps
      // the unconverted one for its own accessors.
      super(UndoCorrespondentNodeAfterEditModuleJNI.UndoCorrespondentNodeAfterEditReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267586).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            // The wrapper copies the pointer and the flag instead of referring to this object, so
            // it can free the native struct without a reference back to this wrapper.
            this.cleanupWrap = new UndoCorrespondentNodeAfterEditReqStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            UndoCorrespondentNodeAfterEditModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which run() zeroes
    * after freeing, so an owned object whose cleanup has already run yields 0.
    */
   public static long getCPtr(UndoCorrespondentNodeAfterEditReqStruct obj) {
      if (obj == null) {
         return 0L;
      } else {
         return null != obj.cleanupWrap ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267592).a) {
         UndoCorrespondentNodeAfterEditModuleJNI.delete_UndoCorrespondentNodeAfterEditReqStruct(cPtr);
      }
   }

   public UndoCorrespondentNodeAfterEditReqStruct() {
      this(UndoCorrespondentNodeAfterEditModuleJNI.new_UndoCorrespondentNodeAfterEditReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267594).a) {
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267593);
         if (proxy.a) {
            return proxy.h;
         }
      }

      return getCPtr(this);
   }

   public boolean getIs_edit() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267588);
         if (proxy.a) {
            return proxy.e;
         }
      }

      return UndoCorrespondentNodeAfterEditModuleJNI.UndoCorrespondentNodeAfterEditReqStruct_is_edit_get(this.swigCPtr, this);
   }

   public boolean getIs_need_undo() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267587);
         if (proxy.a) {
            return proxy.e;
         }
      }

      return UndoCorrespondentNodeAfterEditModuleJNI.UndoCorrespondentNodeAfterEditReqStruct_is_need_undo_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267589).a) {
         // A zero pointer means the object was already deleted, so a second call frees nothing but
         // still reaches super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (null != this.cleanupWrap) {
                  // The wrapper's run() frees the native struct only if its own ownership flag is
                  // still set; after swigSetCMemOwn(false) it only zeroes its pointer.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setIs_edit(boolean value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 267591).a) {
         UndoCorrespondentNodeAfterEditModuleJNI.UndoCorrespondentNodeAfterEditReqStruct_is_edit_set(this.swigCPtr, this, value);
      }
   }

   public void setIs_need_undo(boolean value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 267595).a) {
         UndoCorrespondentNodeAfterEditModuleJNI.UndoCorrespondentNodeAfterEditReqStruct_is_need_undo_set(this.swigCPtr, this, value);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 267585).a) {
         // Both flags are updated so delete() and a later cleanup run agree: after own is set to
         // false, run() skips deleteInner and only clears its pointer.
         this.swigCMemOwnDerived = own;
         if (null != this.cleanupWrap) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public UndoCorrespondentNodeAfterEditReqStruct(long ptr) {
      this(ptr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, this, changeQuickRedirect, false, 267590).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267583).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267584).a) {
            if (this.swigCPtr != 0L) {
               // The flag is cleared before deleteInner so that a second run, whether from
               // delete() or the cleanup hook, cannot free the same address twice.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UndoCorrespondentNodeAfterEditReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
