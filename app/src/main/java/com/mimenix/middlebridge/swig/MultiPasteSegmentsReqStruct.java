/*
 * Wraps a native multi-paste request so Java code can allocate it, read and write its params and
 * its text-clip-paste flag, and release it. The base class is handed the upcast pointer, while
 * this class keeps the unconverted pointer for its own accessors. When an instance owns its native
 * memory, a cleanup wrapper holds a second copy of the pointer and ownership flag and does the
 * actual free, either from delete() or when run through createCleaner. Every method except the
 * static getCPtr first offers the call to the patch proxy and skips its own body when the proxy
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiPasteSegmentsReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Ownership flag for this derived view; swigSetCMemOwn keeps it in step with the wrapper's
    * flag, and delete() clears it after freeing.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   /**
    * Null when the instance does not own its native object; otherwise the one object that frees
    * it, shared by delete() and createCleaner.
    */
   private transient MultiPasteSegmentsReqStruct.CustomCleanupWrapper cleanupWrap;

   public MultiPasteSegmentsReqStruct(long cPtr, boolean cMemoryOwn) {
      // super() must run first, so the upcast is computed from the same cPtr before the ownership
      // checks below, and the base class stores that converted pointer.
      super(MultiPasteSegmentsModuleJNI.MultiPasteSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      boolean handled;
      if (changeQuickRedirect != null) {
         handled = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235755).a;
      } else {
         handled = false;
      }

      if (!handled) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning instance gets a wrapper; a borrowed pointer has nothing to free, so
         // cleanupWrap stays null.
         if (cMemoryOwn) {
            MultiPasteSegmentsReqStruct.CustomCleanupWrapper wrapper = new MultiPasteSegmentsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            MultiPasteSegmentsModuleJNI.createCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Synchronized so concurrent delete() calls on one instance run one after another. The wrapper
    * zeroes its own pointer and flag when it runs, so a later run frees nothing, and zeroing
    * swigCPtr makes each repeated delete() skip straight to super.delete(), which runs every time.
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235756).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               MultiPasteSegmentsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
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
    * Returns 0 for null. An owning instance answers from its wrapper, so the result becomes 0 once
    * the wrapper has run; a non-owning instance answers from swigCPtr, which delete() also zeroes.
    */
   public static long getCPtr(MultiPasteSegmentsReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         MultiPasteSegmentsReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Sets the flag here, in the wrapper and in the base class. Passing false stops a later run()
    * from freeing the object, because run() frees only while its own flag is true.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 235754).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         MultiPasteSegmentsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Frees the native struct with no checks of its own; in this class it is reached only from the
    * wrapper's run(), which guards against a zero pointer and a second free.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235758).a) {
         MultiPasteSegmentsModuleJNI.delete_MultiPasteSegmentsReqStruct(cPtr);
      }
   }

   /**
    * Treats the given pointer as owned, so this instance becomes responsible for freeing it.
    */
   public MultiPasteSegmentsReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 235757).a) {
      }

   }

   /**
    * Reports the unconverted pointer through getCPtr, not the upcast pointer held by the base
    * class.
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235761);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a fresh native struct and takes ownership of it.
    */
   public MultiPasteSegmentsReqStruct() {
      this(MultiPasteSegmentsModuleJNI.new_MultiPasteSegmentsReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235762).a) {
      }

   }

   public void setParams(MultiSegmentsPasteParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 235759).a) {
         MultiPasteSegmentsModuleJNI.MultiPasteSegmentsReqStruct_params_set(this.swigCPtr, this, MultiSegmentsPasteParam.getCPtr(param), param);
      }
   }

   /**
    * The returned wrapper is built without ownership of the native params; a zero pointer from
    * native code yields null.
    */
   public MultiSegmentsPasteParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235764);
         if (result.a) {
            return (MultiSegmentsPasteParam) result.b;
         }
      }

      long cPtr = MultiPasteSegmentsModuleJNI.MultiPasteSegmentsReqStruct_params_get(this.swigCPtr, this);
      return cPtr == 0L ? null : new MultiSegmentsPasteParam(cPtr, false);
   }

   public void setText_clip_paste(boolean value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 235760).a) {
         MultiPasteSegmentsModuleJNI.MultiPasteSegmentsReqStruct_text_clip_paste_set(this.swigCPtr, this, value);
      }
   }

   /**
    * Read straight from the native struct on each call; no copy is kept on the Java side.
    */
   public boolean getText_clip_paste() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235763);
         if (result.a) {
            return result.e;
         }
      }

      return MultiPasteSegmentsModuleJNI.MultiPasteSegmentsReqStruct_text_clip_paste_get(this.swigCPtr, this);
   }

   // Frees the native object once, and only while it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before deleteInner is called, so if delete() runs the wrapper and createCleaner's
       * path runs it again, the pointer is freed only once.
       */
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         boolean handled;
         if (changeQuickRedirect != null) {
            handled = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235752).a;
         } else {
            handled = false;
         }

         if (!handled) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         boolean handled;
         if (changeQuickRedirect != null) {
            handled = PatchProxy.a(this, changeQuickRedirect, false, 235753).a;
         } else {
            handled = false;
         }

         if (!handled) {
            // A zero pointer means already released, so nothing happens; a pointer that is not
            // owned is only forgotten, never freed.
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  MultiPasteSegmentsReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
