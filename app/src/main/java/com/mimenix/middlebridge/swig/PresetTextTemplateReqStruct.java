/*
 * Wraps a native request struct so Java code can create it, set and read its params field, and
 * free it. The two-argument constructor stores the raw pointer and, when the object owns the
 * memory, registers a CustomCleanupWrapper for cleanup. delete() runs that same wrapper early, and
 * because the wrapper zeroes its pointer, the cleanup's later run does nothing. Each method first
 * offers the call to changeQuickRedirect through PatchProxy and skips its own body when the patch
 * reports it handled the call. getCPtr and getObjPointer report the pointer the wrapper still
 * holds, so they read zero once the memory is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PresetTextTemplateReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native object; the base constructor is given the upcast form instead.
    */
   private transient long swigCPtr;
   /**
    * Whether this level frees swigCPtr on delete(); kept alongside the ownership value passed to
    * the base constructor.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the object was built owning its memory; shared by delete() and the
    * registered cleanup so the native free happens once.
    */
   private transient PresetTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;

   public PresetTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer returned by the native upcast call, while this class keeps
      // the original cPtr below.
      super(PresetTextTemplateModuleJNI.PresetTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239489).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // A borrowed pointer (cMemoryOwn false) gets no wrapper, so neither delete() nor garbage
         // collection frees it from here.
         if (cMemoryOwn) {
            PresetTextTemplateModuleJNI.registerCleanup(this, this.cleanupWrap = new PresetTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public void setParams(TextTemplateParam value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 239491).a) {
         // Passes both the raw pointers and the Java objects, for this struct and for the value,
         // to the native setter.
         PresetTextTemplateModuleJNI.PresetTextTemplateReqStruct_params_set(this.swigCPtr, this, TextTemplateParam.getCPtr(value), value);
      }
   }

   public TextTemplateParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239490);
         if (result.a) {
            return (TextTemplateParam)result.b;
         }
      }

      long ptr = PresetTextTemplateModuleJNI.PresetTextTemplateReqStruct_params_get(this.swigCPtr, this);
      // A zero pointer maps to null; otherwise the wrapper is built with ownership false, so it
      // never frees the native params itself.
      return ptr == 0L ? null : new TextTemplateParam(ptr, false);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239492).a) {
         // Guards a second delete(): after the first call swigCPtr is zero, and only
         // super.delete() runs again.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // The wrapper clears its own pointer and ownership, so the cleanup that later
                  // fires for this object does nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call, including repeat calls where this level had nothing left to free.
         super.delete();
      }
   }

   /**
    * Null gives 0. An owning object answers from its wrapper, whose pointer drops to 0 once freed;
    * for example, pointer P reads as P before delete() and as 0 after.
    */
   public static long getCPtr(PresetTextTemplateReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         ptr = obj.cleanupWrap.swigCPtr;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   /**
    * Copies the new ownership into the wrapper too, so passing false stops both delete() and the
    * cleanup from freeing the memory. An object built without ownership has no wrapper, so passing
    * true registers no cleanup and delete() still frees nothing at this level.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 239488).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsPointer = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Frees the native object at cPtr with no checks; the wrapper's flags are what keep this to one
    * call per pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 239494).a) {
         PresetTextTemplateModuleJNI.delete_PresetTextTemplateReqStruct(cPtr);
      }
   }

   /**
    * Takes ownership of an existing pointer, so this object frees it on delete() or collection;
    * the patch hook after this() cannot change the result.
    */
   public PresetTextTemplateReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 239493).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239495);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a fresh native struct and owns it, so cleanup is registered.
    */
   public PresetTextTemplateReqStruct() {
      this(PresetTextTemplateModuleJNI.new_PresetTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 239496).a) {
         ;
      }
   }

   // Frees the native object at most once, on delete() or via the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      /**
       * Copy of the pointer kept apart from the outer object; the class is static, so it holds no
       * reference that would keep that object reachable.
       */
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239486).a) {
            this.ownsPointer = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239487).a) {
            if (this.swigCPtr != 0L) {
               if (this.ownsPointer) {
                  // Ownership is cleared before the free, so a later run cannot free the same
                  // pointer again.
                  this.ownsPointer = false;
                  PresetTextTemplateReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
