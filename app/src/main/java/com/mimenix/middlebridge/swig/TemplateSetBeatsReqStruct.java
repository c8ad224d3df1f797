/*
 * Wraps a native beats-request struct for Java. It keeps its own pointer to the struct and passes
 * an upcast pointer to the DraftReqStruct parent. When it owns the native memory, the constructor
 * builds a CustomCleanupWrapper and registers it as this object's cleaner, so the struct is freed
 * by an explicit delete() or after the object becomes unreachable, whichever comes first. Both
 * paths run the same wrapper, which zeroes its pointer after freeing, so the native delete happens
 * at most once. Each method first offers the call to PatchProxy when changeQuickRedirect is set,
 * and skips its own body if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateSetBeatsReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Mirrors the parent's ownership flag; delete() runs the cleanup only while it is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Pointer to the derived native struct, used for params access while the parent holds the
    * upcast pointer; delete() sets it to 0.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Null when the object was built without ownership; otherwise shared with the registered
    * cleaner, so both release paths see the same state.
    */
   private transient TemplateSetBeatsReqStruct.CustomCleanupWrapper cleanupWrap;

   public TemplateSetBeatsReqStruct() {
      this(TemplateSetBeatsModuleJNI.new_TemplateSetBeatsReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264614).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264613);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 264606).a) {
         this.swigCMemOwnDerived = own;
         // The wrapper's flag follows too, so a cleaner that runs later obeys the new ownership;
         // with false it only zeroes its pointer and frees nothing.
         if (this.cleanupWrap != null) {
            this.cleanupWrap.cleanupOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(this, redirect, false, 264609).a)) {
         if (this.swigCPtr != 0L) {
            // Running the wrapper here frees the struct and zeroes cleanupPointer, so when the
            // cleaner later runs the same wrapper it finds 0 and does nothing.
            if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            // Resetting both fields makes a second delete() skip this block, though super.delete()
            // is still reached each time.
            this.swigCMemOwnDerived = false;
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setParams(AddAudioBeatParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(param, this, redirect, false, 264608).a)) {
         // Uses the raw swigCPtr rather than getCPtr, and hands the native setter both the param's
         // pointer and the param object itself.
         TemplateSetBeatsModuleJNI.TemplateSetBeatsReqStruct_params_set(this.swigCPtr, this, AddAudioBeatParam.getCPointer(param), param);
      }
   }

   public AddAudioBeatParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264612);
         if (result.a) {
            return (AddAudioBeatParam)result.b;
         }
      }

      long paramsPtr = TemplateSetBeatsModuleJNI.TemplateSetBeatsReqStruct_params_get(this.swigCPtr, this);
      AddAudioBeatParam params;
      // A zero pointer from the native getter means no params are set, reported as null.
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Created with false, the flag this class's own constructor uses for pointers it must not
         // free.
         params = new AddAudioBeatParam(paramsPtr, false);
      }

      return params;
   }

   /**
    * An owned struct reads the wrapper's pointer, which run() zeroes, so after delete() or cleanup
    * either branch returns 0; a null struct also gives 0.
    */
   public static long getCPtr(TemplateSetBeatsReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.cleanupPointer;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Frees the native struct with no ownership check; CustomCleanupWrapper.run() calls it only
    * after clearing its own flag.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(ptr, null, redirect, true, 264611).a)) {
         TemplateSetBeatsModuleJNI.delete_TemplateSetBeatsReqStruct(ptr);
      }
   }

   /**
    * Takes ownership, so the struct at cPtr is freed later by delete() or by the cleaner.
    */
   public TemplateSetBeatsReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 264610).a) {
      }
   }

   public TemplateSetBeatsReqStruct(long cPtr, boolean cMemoryOwn) {
      // The parent gets the upcast pointer while swigCPtr keeps cPtr itself, so the two values can
      // differ.
      super(TemplateSetBeatsModuleJNI.TemplateSetBeatsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 264607).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The cleaner receives only the wrapper, not this object, because a cleanup action
            // that refers to its target would keep it reachable and never run.
            TemplateSetBeatsReqStruct.CustomCleanupWrapper wrapper = new TemplateSetBeatsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateSetBeatsModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Frees the native struct once, if this wrapper owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Native address to free; run() sets it to 0 so later runs are no-ops.
       */
      public transient long cleanupPointer;
      protected transient boolean cleanupOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (!(redirect != null && PatchProxy.a(this, redirect, false, 264605).a)) {
            long ptr = this.cleanupPointer;
            if (ptr != 0L) {
               if (this.cleanupOwn) {
                  // Cleared before deleteInner, so a second run (delete() followed by the cleaner)
                  // cannot free the same pointer again.
                  this.cleanupOwn = false;
                  TemplateSetBeatsReqStruct.deleteInner(ptr);
               }

               // Zeroed even when the wrapper never owned the memory, which also makes getCPtr
               // report 0 from then on.
               this.cleanupPointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 264604).a) {
            this.cleanupOwn = own;
            this.cleanupPointer = ptr;
         }
      }
   }
}
