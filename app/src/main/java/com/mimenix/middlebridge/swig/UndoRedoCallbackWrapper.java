/*
 * Java side of a native callback that reports whether undo and redo are currently possible. The
 * default constructor allocates the native object and connects it back to this instance, so a
 * subclass that overrides onUpdate can receive calls made from native code. Ownership of the
 * native object is held in swigCMemOwn and in a CustomCleanupWrapper registered through
 * setupCleanup. The custom* methods move that ownership between Java and native code or drop it,
 * and delete() frees only what is still owned. createFunctor hands out an owning std::function
 * handle built from this callback, which can later be passed to destroyFunctor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UndoRedoCallbackWrapper {
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient UndoRedoCallbackWrapper.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public UndoRedoCallbackWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267615).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrap = new UndoRedoCallbackWrapper.CustomCleanupWrapper(cPtr, this.swigCMemOwn);
            DraftManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null and otherwise prefers the cleanup wrapper's pointer, which is zeroed once
    * the wrapper has run, so an owned object whose cleanup has run yields 0.
    */
   public static long getCPtr(UndoRedoCallbackWrapper obj) {
      if (obj == null) {
         return 0L;
      } else {
         return null != obj.cleanupWrap ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267618).a) {
         DraftManagerModuleJNI.delete_UndoRedoCallbackWrapper(cPtr);
      }
   }

   public void onUpdate(boolean is_undoable, boolean is_redoable) {
      if (changeQuickRedirect == null || !PatchProxy.a(is_undoable, is_redoable, this, changeQuickRedirect, false, 267614).a) {
         // Instances of exactly this class call the ordinary native entry. A subclass, which may
         // override onUpdate, calls the SwigExplicit entry, which under SWIG's director scheme
         // runs the native base version instead of dispatching back into Java.
         if (this.getClass() == UndoRedoCallbackWrapper.class) {
            DraftManagerModuleJNI.UndoRedoCallbackWrapper_onUpdate(this.swigCPtr, this, is_undoable, is_redoable);
         } else {
            DraftManagerModuleJNI.UndoRedoCallbackWrapper_onUpdateSwigExplicitUndoRedoCallbackWrapper(this.swigCPtr, this, is_undoable, is_redoable);
         }

      }
   }

   /**
    * Ownership is dropped first, so the delete() that follows only zeroes the pointer and leaves
    * the native object alive.
    */
   public void customDirectorDisconnect() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267621).a) {
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customReleaseOwnership() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267624).a) {
         this.swigSetCMemOwn(false);
         DraftManagerModuleJNI.UndoRedoCallbackWrapper_change_ownership(this, this.swigCPtr, false);
      }
   }

   public void customTakeOwnership() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267620).a) {
         this.swigSetCMemOwn(true);
         DraftManagerModuleJNI.UndoRedoCallbackWrapper_change_ownership(this, this.swigCPtr, true);
      }
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267622);
         if (proxy.a) {
            return proxy.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * The handle is created with ownership false, which leaves freeing the native object to this
    * wrapper.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267619);
         if (proxy.a) {
            return (SWIGTYPE_p_void)proxy.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public SWIGTYPE_p_std__functionT_void_fbool_boolF_t createFunctor() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267625);
         if (proxy.a) {
            return (SWIGTYPE_p_std__functionT_void_fbool_boolF_t)proxy.b;
         }
      }

      return new SWIGTYPE_p_std__functionT_void_fbool_boolF_t(DraftManagerModuleJNI.UndoRedoCallbackWrapper_createFunctor(this.swigCPtr, this), true);
   }

   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267617).a) {
         // This flag is cleared before the wrapper runs, but the wrapper checks its own copy. That
         // copy is still set unless swigSetCMemOwn(false) was called, so an owned object is freed
         // once here.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (null != this.cleanupWrap) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

      }
   }

   /**
    * Unlike the other methods, this one is not routed through changeQuickRedirect. It updates the
    * wrapper's flag too, so a later run() follows the new ownership.
    */
   public void swigSetCMemOwn(boolean own) {
      this.swigCMemOwn = own;
      if (null != this.cleanupWrap) {
         this.cleanupWrap.swigCMemOwn = own;
      }

   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fbool_boolF_t functor) {
      if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 267616).a) {
         DraftManagerModuleJNI.UndoRedoCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fbool_boolF_t.getCPtr(functor));
      }
   }

   public UndoRedoCallbackWrapper() {
      this(DraftManagerModuleJNI.new_UndoRedoCallbackWrapper(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267623).a) {
         // Links the new native object back to this instance so native callers reach onUpdate
         // here. It runs after the this(...) call, so swigCPtr is already set.
         DraftManagerModuleJNI.UndoRedoCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
      }
   }

   /**
    * Static and holding only the address and the flag, so the registered cleanup keeps no
    * reference to the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267612).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267613).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before deleteInner so that a second run, from delete() or the cleanup
                  // hook, frees nothing.
                  this.swigCMemOwn = false;
                  UndoRedoCallbackWrapper.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
