/*
 * Wraps a native request struct that holds a vector of segment IDs and a visible flag, both read
 * and written through JNI on the raw pointer. Constructors take or create the native object and
 * pass an upcast pointer to the parent. When they own the object, they register a
 * CustomCleanupWrapper so the memory is freed on collection. delete() frees early through the same
 * wrapper, which zeroes its pointer and clears its flag, so the native free happens at most once.
 * Every method checks the static patch redirect first and skips its body when the redirect reports
 * that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoPuzzlesSetSegmentVisibleReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Present only for owning instances. It holds its own pointer and ownership flag so the Cleaner
    * can free memory without keeping this object reachable.
    */
   private transient VideoPuzzlesSetSegmentVisibleReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;

   /**
    * Returns 0 for null, otherwise the wrapper's pointer if there is a wrapper, else swigCPtr.
    * Example: an owned struct after delete() yields 0, because the wrapper's run() zeroed its
    * pointer.
    */
   public static long getCPtr(VideoPuzzlesSetSegmentVisibleReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         VideoPuzzlesSetSegmentVisibleReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289181);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Keeps this class's flag, the wrapper's flag and the parent's ownership in step. Setting false
    * means neither delete() nor the Cleaner in this class will free the native struct.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 289172).a) {
      } else {
         this.swigCMemOwnDerived = own;
         VideoPuzzlesSetSegmentVisibleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Synchronized on this object. Repeated calls find swigCPtr at 0 and only reach the parent's
    * delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 289177).a) {
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               VideoPuzzlesSetSegmentVisibleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Going through the wrapper clears its flag, so the Cleaner that fires later
                  // frees nothing.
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
    * Performs the native free with no checks of its own; run() checks for a zero pointer and for
    * ownership before calling it.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 289179).a) {
      } else {
         VideoPuzzlesSetSegmentVisibleModuleJNI.delete_VideoPuzzlesSetSegmentVisibleReqStruct(ptr);
      }
   }

   public void setSegmentIDs(VectorOfString segmentIDs) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(segmentIDs, this, redirect, false, 289173).a) {
      } else {
         // VectorOfString.getCPtr supplies the vector's native pointer, and the wrapper object is
         // passed alongside it.
         VideoPuzzlesSetSegmentVisibleModuleJNI.VideoPuzzlesSetSegmentVisibleReqStruct_segmentIDs_set(this.swigCPtr, this, VectorOfString.getCPtr(segmentIDs), segmentIDs);
      }
   }

   public VectorOfString getSegmentIDs() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289180);
         if (result.a) {
            return (VectorOfString)result.b;
         }
      }

      // A zero pointer comes back as null instead of being wrapped.
      long ptr = VideoPuzzlesSetSegmentVisibleModuleJNI.VideoPuzzlesSetSegmentVisibleReqStruct_segmentIDs_get(this.swigCPtr, this);
      VectorOfString segmentIDs;
      if (ptr == 0L) {
         segmentIDs = null;
      } else {
         // Each call builds a new wrapper with ownership false, so no Cleaner is registered for
         // the returned vector by this class.
         segmentIDs = new VectorOfString(ptr, false);
      }

      return segmentIDs;
   }

   public void setVisible(boolean visible) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(visible, this, redirect, false, 289174).a) {
      } else {
         // The flag lives only on the native struct; getVisible reads it back from there.
         VideoPuzzlesSetSegmentVisibleModuleJNI.VideoPuzzlesSetSegmentVisibleReqStruct_visible_set(this.swigCPtr, this, visible);
      }
   }

   public boolean getVisible() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289175);
         if (result.a) {
            return result.e;
         }
      }

      return VideoPuzzlesSetSegmentVisibleModuleJNI.VideoPuzzlesSetSegmentVisibleReqStruct_visible_get(this.swigCPtr, this);
   }

   /**
    * Allocates a new native struct and owns it, so a Cleaner is registered.
    */
   public VideoPuzzlesSetSegmentVisibleReqStruct() {
      this(VideoPuzzlesSetSegmentVisibleModuleJNI.new_VideoPuzzlesSetSegmentVisibleReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 289182).a) {
      }
   }

   /**
    * Wraps an existing pointer and assumes ownership of it.
    */
   public VideoPuzzlesSetSegmentVisibleReqStruct(long ptr) {
      this(ptr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, this, redirect, false, 289178).a) {
      }
   }

   public VideoPuzzlesSetSegmentVisibleReqStruct(long ptr, boolean own) {
      // The parent receives the upcast base pointer; this class keeps ptr itself for its own
      // accessors.
      super(VideoPuzzlesSetSegmentVisibleModuleJNI.VideoPuzzlesSetSegmentVisibleReqStruct_SWIGSmartPtrUpcast(ptr), own);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, own, this, redirect, false, 289176).a) {
      } else {
         this.swigCPtr = ptr;
         this.swigCMemOwnDerived = own;
         if (own) {
            // A borrowed instance gets no wrapper, so getCPtr reads swigCPtr instead.
            VideoPuzzlesSetSegmentVisibleModuleJNI.registerCleaner(this, this.cleanupWrap = new VideoPuzzlesSetSegmentVisibleReqStruct.CustomCleanupWrapper(ptr, own));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // Releases the native object once, and only if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 289171).a) {
         } else {
            // The flag is cleared before the native delete, so running again from delete() and
            // then the Cleaner frees only once.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoPuzzlesSetSegmentVisibleReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      /**
       * Holds copies rather than a reference to the owner; a back reference would keep the owner
       * reachable and stop the Cleaner from firing.
       */
      public CustomCleanupWrapper(long ptr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 289170).a) {
            this.swigCMemOwn = own;
            this.swigCPtr = ptr;
         }
      }
   }
}
