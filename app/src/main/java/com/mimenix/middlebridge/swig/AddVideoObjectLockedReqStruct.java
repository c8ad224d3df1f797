/*
 * Wraps a native add-video-object-locked request struct that Java reaches through JNI by a raw
 * pointer. A constructor stores that pointer, gives the DraftReqStruct base an upcast pointer,
 * and, when this wrapper owns the memory, registers a CustomCleanupWrapper with a Cleaner so the
 * native struct is freed once this object is unreachable. delete() runs the same wrapper early.
 * Because the wrapper clears its owner flag and pointer, whichever path runs second does not free
 * the struct again. Every method except getCPtr first checks the static changeQuickRedirect hook,
 * and when it is null the normal body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoObjectLockedReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AddVideoObjectLockedReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Checked at the top of each method. When it is set and the returned result's a flag is true,
    * the method skips its own body, and the getters return the value carried in the result
    * instead.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * The base receives the pointer returned by the upcast call, not cPtr itself, while swigCPtr
    * keeps the pointer that this class passes to its own JNI calls. If the hook intercepts, no
    * field below is set and no cleaner is registered.
    */
   public AddVideoObjectLockedReqStruct(long cPtr, boolean cMemoryOwn) {
      super(AddVideoObjectLockedModuleJNI.AddVideoObjectLockedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187355).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only an owning wrapper gets a cleaner. A non-owning one, built with false, leaves
         // cleanupWrap null and never frees the native struct.
         if (cMemoryOwn) {
            // The wrapper is stored in cleanupWrap as it is registered, so delete() and the
            // Cleaner act on one object and share its owner flag.
            AddVideoObjectLockedModuleJNI.registerCleaner(this, this.cleanupWrap = new AddVideoObjectLockedReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public AddVideoObjectLockedReqStruct() {
      // Allocates a fresh native struct and takes ownership of it (true), so delete() or the
      // Cleaner will free it.
      this(AddVideoObjectLockedModuleJNI.new_AddVideoObjectLockedReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187362).a) {
         ;
      }
   }

   public AddVideoObjectLockedReqStruct(long cPtr) {
      // A struct built from a bare pointer is treated as owned, so the Java side will free that
      // pointer.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187357).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187361);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, which prefers the cleanup wrapper's pointer; after delete() that
      // pointer is zero, so this returns 0.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187356).a) {
         // A zero swigCPtr means this level was already deleted, so a repeat call only forwards to
         // super.delete().
         if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
               if (cleanupWrap != null) {
                  // Frees the native struct only if the wrapper still owns it, then zeroes the
                  // wrapper's pointer so the later Cleaner run does nothing.
                  cleanupWrap.run();
               }

               swigCMemOwnDerived = false;
            }

            swigCPtr = 0L;
         }

         // Reached whenever the hook does not intercept, so the base class's delete runs even when
         // this level had nothing left to free.
         super.delete();
      }
   }

   public AddObjectLockedParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187360);
         if (result.a) {
            return (AddObjectLockedParam)result.b;
         }
      }

      long paramsPtr = AddVideoObjectLockedModuleJNI.AddVideoObjectLockedReqStruct_params_get(swigCPtr, this);
      // The pointer from the native getter is wrapped with ownership false, so that param object
      // is not asked to free it. A zero pointer comes back as null rather than as an empty
      // wrapper.
      return paramsPtr == 0L ? null : new AddObjectLockedParam(paramsPtr, false);
   }

   public void setParams(AddObjectLockedParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 187358).a) {
         // Passes the raw pointer of params together with the params object itself.
         AddVideoObjectLockedModuleJNI.AddVideoObjectLockedReqStruct_params_set(swigCPtr, this, AddObjectLockedParam.getCPtr(params), params);
      }
   }

   /**
    * Static so callers can ask for the pointer of a struct that may be null; null yields 0.
    */
   public static long getCPtr(AddVideoObjectLockedReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         AddVideoObjectLockedReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // Reads the cleanup wrapper's pointer when there is one. Since run() zeroes it, an owning
         // struct reports 0 as soon as its cleanup has run.
         cPtr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static and pointer-only, so the cleanup wrapper can free the native struct without holding a
    * reference to the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 187359).a) {
         AddVideoObjectLockedModuleJNI.delete_AddVideoObjectLockedReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 187354).a) {
         swigCMemOwnDerived = own;
         if (cleanupWrap != null) {
            cleanupWrap.owner = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static and holding only a pointer and a flag, with no reference to the struct, because a
    * Cleaner action that kept its target reachable would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owner;
      public transient long cPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 187353).a) {
            long pointer = cPtr;
            if (pointer != 0L) {
               // Owner is cleared before the free, and cPtr is zeroed whether or not this was the
               // owner, so any later run() returns without calling native code.
               if (owner) {
                  owner = false;
                  AddVideoObjectLockedReqStruct.deleteInner(pointer);
               }

               cPtr = 0L;
            }

         }
      }

      /**
       * If the hook intercepts, owner stays false and cPtr stays 0, so run() will free nothing.
       */
      public CustomCleanupWrapper(long cPtr, boolean owner) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, owner, this, redirect, false, 187352).a) {
            this.owner = owner;
            this.cPtr = cPtr;
         }
      }
   }
}
