/*
 * Wraps a native request struct, reached through a long pointer, so Java code can read and write
 * its draft id, its two audio paths, its audio time range and its subtitle fragment list. Each
 * getter and setter passes this.swigCPtr and the wrapper itself to a static JNI method. The
 * object-typed getters wrap the returned pointer without taking ownership. When this object owns
 * the native memory, a CustomCleanupWrapper holds the same pointer and is registered as a cleaner,
 * so the memory is freed either by an explicit delete() or after this object becomes unreachable,
 * and the wrapper's zeroed pointer stops the two paths from both freeing it. Each method first
 * consults changeQuickRedirect and skips its own body when the proxy result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitSubtitleFragmentInfosStaticReqStruct extends DraftReqStruct {
   /**
    * Static and shared by every instance; while it is null, each method runs its own body
    * directly.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Non-null only when this object was built owning its native memory, and getCPtr reads the
    * pointer from it in preference to swigCPtr.
    */
   private transient SplitSubtitleFragmentInfosStaticReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Pointer to the derived native struct, separate from the upcast pointer handed to the base
    * class; delete() resets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for this level only; swigSetCMemOwn keeps it in step with the wrapper and the
    * base class.
    */
   private transient boolean swigCMemOwnDerived;

   public SplitSubtitleFragmentInfosStaticReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the pointer converted by the native upcast, so the base and
      // derived sides each hold their own pointer to the same native object and each must be told
      // about ownership separately.
      super(SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 261066).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // The cleanup action is a separate static nested object holding only the pointer and
         // flag, because a cleaner action that referenced this wrapper would keep it reachable and
         // so would never run.
         if (swigCMemOwnDerived) {
            // Native memory is released by the cleaner once this object becomes unreachable
            SplitSubtitleFragmentInfosStaticModuleJNI.registerCleaner(this, this.cleanupWrap = new SplitSubtitleFragmentInfosStaticReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Takes ownership of cPtr, so this wrapper will delete that native struct and cPtr must not
    * also be freed elsewhere.
    */
   public SplitSubtitleFragmentInfosStaticReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 261068).a) {
      }
   }

   public SplitSubtitleFragmentInfosStaticReqStruct() {
      // Allocates a fresh native struct and owns it, so it is freed by delete() or by the cleaner.
      this(SplitSubtitleFragmentInfosStaticModuleJNI.new_SplitSubtitleFragmentInfosStaticReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261080).a) {
      }
   }

   public String getDraft_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 261072);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Passing this wrapper along with the pointer keeps it reachable for the whole native call,
      // so the cleaner cannot free the struct partway through.
      return SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_draft_id_get(this.swigCPtr, this);
   }

   public VectorOfSubtitleFragmentInfoParam getSubtitle_fragment_infos() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 261069);
         if (result.a) {
            return (VectorOfSubtitleFragmentInfoParam) result.b;
         }
      }
      // A 0 pointer maps to null; any other pointer gets a vector wrapper with ownership false, so
      // that wrapper never deletes the memory it points to.
      long cPtr = SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_subtitle_fragment_infos_get(this.swigCPtr, this);
      return cPtr == 0L ? null : new VectorOfSubtitleFragmentInfoParam(cPtr, false);
   }

   public String getOrigin_audio_path() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 261067);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_origin_audio_path_get(this.swigCPtr, this);
   }

   public String getPcm_audio_path() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 261073);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_pcm_audio_path_get(this.swigCPtr, this);
   }

   public TimeRangeParam getOrigin_audio_time_range() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 261081);
         if (result.a) {
            return (TimeRangeParam) result.b;
         }
      }
      // Same pattern as the fragment list: 0 gives null, and anything else gives a non-owning
      // TimeRangeParam.
      long cPtr = SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_origin_audio_time_range_get(this.swigCPtr, this);
      return cPtr == 0L ? null : new TimeRangeParam(cPtr, false);
   }

   public void setDraft_id(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 261079).a) {
         SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_draft_id_set(this.swigCPtr, this, value);
      }
   }

   public void setSubtitle_fragment_infos(VectorOfSubtitleFragmentInfoParam value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 261076).a) {
         // The vector's pointer comes from its pointerOf helper, and the vector object is passed
         // too, which keeps it reachable until the native setter returns.
         SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_subtitle_fragment_infos_set(this.swigCPtr, this, VectorOfSubtitleFragmentInfoParam.pointerOf(value), value);
      }
   }

   public void setOrigin_audio_path(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 261075).a) {
         SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_origin_audio_path_set(this.swigCPtr, this, value);
      }
   }

   public void setPcm_audio_path(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 261082).a) {
         SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_pcm_audio_path_set(this.swigCPtr, this, value);
      }
   }

   public void setOrigin_audio_time_range(TimeRangeParam value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 261078).a) {
         // Uses TimeRangeParam.getCPtr rather than pointerOf, and passes the value object
         // alongside its pointer for the same reachability reason.
         SplitSubtitleFragmentInfosStaticModuleJNI.SplitSubtitleFragmentInfosStaticReqStruct_origin_audio_time_range_set(this.swigCPtr, this, TimeRangeParam.getCPtr(value), value);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 261071);
         if (result.a) {
            return result.h;
         }
      }
      // Returns the derived pointer from getCPtr, not the upcast pointer held by the base class.
      return getCPtr(this);
   }

   // Prefers the pointer held by the cleanup wrapper when one exists
   public static long getCPtr(SplitSubtitleFragmentInfosStaticReqStruct struct) {
      // Unlike the other methods, this static helper has no changeQuickRedirect check.
      long cPtr;
      // A null struct yields 0. For an owning object after delete(), run() has already zeroed
      // wrapper.swigCPtr, so this also returns 0.
      if (struct == null) {
         cPtr = 0L;
      } else {
         SplitSubtitleFragmentInfosStaticReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         long pointer;
         if (wrapper != null) {
            pointer = wrapper.swigCPtr;
         } else {
            pointer = struct.swigCPtr;
         }

         cPtr = pointer;
      }

      return cPtr;
   }

   /**
    * Frees the native struct without any ownership check, so it must run at most once per pointer;
    * run() ensures this by clearing its flag before the call and its pointer after it.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 261070).a) {
         SplitSubtitleFragmentInfosStaticModuleJNI.delete_SplitSubtitleFragmentInfosStaticReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261077).a) {
         // Synchronized, so concurrent delete() calls on one object run one at a time. Trace for
         // an owning object: the first call runs the wrapper, which deletes the struct and zeroes
         // its own pointer, and then swigCPtr is set to 0. A second call goes straight to
         // super.delete(), and a later cleaner run finds the wrapper's pointer at 0 and frees
         // nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SplitSubtitleFragmentInfosStaticReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the wrapper instead of calling deleteInner directly lets the wrapper's
                  // own fields record the deletion, which is what stops the cleaner from deleting
                  // again.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base class always gets its own delete(), even when this level had nothing left to
         // free.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 261074).a) {
         // Ownership is set in three places (this field, the wrapper and the base class) because
         // delete(), run() and the base each check their own flag.
         this.swigCMemOwnDerived = own;
         SplitSubtitleFragmentInfosStaticReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         // An object built without ownership has no wrapper, so switching ownership to true here
         // registers no cleaner, and delete() has no wrapper to run at this level.
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   // Deletes the native object at most once, and only when it is owned
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before deleteInner is called, so a repeated run() cannot reach the native delete
       * again.
       */
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 261065).a) {
            // The pointer is zeroed even when it is not owned, so after one run() getCPtr no
            // longer reports a live pointer through this wrapper.
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  SplitSubtitleFragmentInfosStaticReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      /**
       * Holds only primitives copied from the owner and no reference back to it.
       */
      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 261064).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
