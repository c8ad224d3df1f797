/*
 * Wraps a native runtime-visible-segments request so Java code can allocate it, set its params and
 * its skip-results-notify flag, and free it. Construction hands the upcast pointer to the base
 * class and keeps the unconverted one here. For owned memory it builds a cleanup wrapper and
 * registers it with sun.misc.Cleaner through registerCleaner, so the native struct is freed either
 * by delete() or after this object becomes unreachable. Both paths go through the wrapper's run(),
 * whose cleared flag and pointer ensure a single free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiRuntimeVisibleSegmentsReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * True while this instance is responsible for freeing the native struct; swigSetCMemOwn and
    * delete() keep it consistent with the wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   /**
    * Holds only the pointer and flag, never this instance, so the Cleaner can still run it once
    * this instance is unreachable.
    */
   private transient MultiRuntimeVisibleSegmentsReqStruct.CustomCleanupWrapper cleanupWrap;

   public MultiRuntimeVisibleSegmentsReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast must be computed before anything else because super() comes first; the base
      // class keeps that converted pointer.
      super(MultiRuntimeVisibleSegmentsModuleJNI.MultiRuntimeVisibleSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      boolean handled;
      if (changeQuickRedirect != null) {
         handled = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235782).a;
      } else {
         handled = false;
      }

      if (!handled) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned memory gets a cleaner; for a borrowed pointer cleanupWrap stays null and
         // nothing is ever freed from Java.
         if (cMemoryOwn) {
            MultiRuntimeVisibleSegmentsReqStruct.CustomCleanupWrapper wrapper = new MultiRuntimeVisibleSegmentsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            MultiRuntimeVisibleSegmentsModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Synchronized per instance. The wrapper is run directly instead of waiting for the Cleaner; it
    * zeroes its own pointer, so the later Cleaner run does nothing. Zeroing swigCPtr makes a
    * second delete() go straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235784).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               MultiRuntimeVisibleSegmentsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Null yields 0. For owned instances the wrapper's pointer is the live one, so after delete()
    * or the Cleaner has run this returns 0; otherwise swigCPtr is returned.
    */
   public static long getCPtr(MultiRuntimeVisibleSegmentsReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         MultiRuntimeVisibleSegmentsReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Setting false before native code takes the object over keeps both the explicit delete() and
    * the Cleaner from freeing it, since both rely on the wrapper's flag.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 235781).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         MultiRuntimeVisibleSegmentsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Unconditional free of the native struct; the zero and ownership checks live in the wrapper's
    * run(), its only caller in this class.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235786).a) {
         MultiRuntimeVisibleSegmentsModuleJNI.delete_MultiRuntimeVisibleSegmentsReqStruct(cPtr);
      }
   }

   /**
    * Defaults to owning the pointer, so a cleaner is registered for it.
    */
   public MultiRuntimeVisibleSegmentsReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 235785).a) {
      }

   }

   /**
    * Returns the derived pointer via getCPtr, which is 0 once the object has been freed.
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235788);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Creates a new native struct owned by this instance.
    */
   public MultiRuntimeVisibleSegmentsReqStruct() {
      this(MultiRuntimeVisibleSegmentsModuleJNI.new_MultiRuntimeVisibleSegmentsReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235789).a) {
      }

   }

   /**
    * The native setter receives both the params pointer and the Java params object.
    */
   public void setParams(MultiSegmentsVisibleParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 235787).a) {
         MultiRuntimeVisibleSegmentsModuleJNI.MultiRuntimeVisibleSegmentsReqStruct_params_set(this.swigCPtr, this, MultiSegmentsVisibleParam.getCPtr(param), param);
      }
   }

   /**
    * The result does not own the native params; null is returned when native code reports a zero
    * pointer.
    */
   public MultiSegmentsVisibleParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235790);
         if (result.a) {
            return (MultiSegmentsVisibleParam) result.b;
         }
      }

      long cPtr = MultiRuntimeVisibleSegmentsModuleJNI.MultiRuntimeVisibleSegmentsReqStruct_params_get(this.swigCPtr, this);
      return cPtr == 0L ? null : new MultiSegmentsVisibleParam(cPtr, false);
   }

   /**
    * Writes the flag directly into the native struct; getSkipResultsNotify reads it back from
    * there.
    */
   public void setSkipResultsNotify(boolean value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 235791).a) {
         MultiRuntimeVisibleSegmentsModuleJNI.MultiRuntimeVisibleSegmentsReqStruct_skipResultsNotify_set(this.swigCPtr, this, value);
      }
   }

   public boolean getSkipResultsNotify() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235783);
         if (result.a) {
            return result.e;
         }
      }

      return MultiRuntimeVisibleSegmentsModuleJNI.MultiRuntimeVisibleSegmentsReqStruct_skipResultsNotify_get(this.swigCPtr, this);
   }

   // Frees the native object once, and only while it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Flipped to false before the free, so delete() followed by the Cleaner frees the pointer
       * only once.
       */
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         boolean handled;
         if (changeQuickRedirect != null) {
            handled = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235779).a;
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
            handled = PatchProxy.a(this, changeQuickRedirect, false, 235780).a;
         } else {
            handled = false;
         }

         if (!handled) {
            // Zero means already released; a pointer that is not owned is dropped without being
            // freed.
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  MultiRuntimeVisibleSegmentsReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
