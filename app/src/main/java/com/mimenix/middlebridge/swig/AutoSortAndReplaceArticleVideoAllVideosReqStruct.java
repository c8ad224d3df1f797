/*
 * Wraps a native request struct that holds a vector of score parameters and plugs it into the
 * DraftReqStruct base. Constructors either allocate and own a new native struct or adopt an
 * existing pointer; when owning, a CustomCleanupWrapper is registered so the memory is freed by an
 * explicit delete() or after this object becomes unreachable. getScores and setScores read and
 * write the native scores field through swigCPtr. Every method except getCPtr first checks the
 * static changeQuickRedirect, and returns early, or returns the proxy's value, when it is set and
 * its result flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoSortAndReplaceArticleVideoAllVideosReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Address of the derived native struct. delete() sets it to 0, after which the scores accessors
    * pass 0 to native code.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Keeps its own copy of the pointer and the ownership flag, so it can free the struct without
    * touching this object. It is null for instances built without ownership.
    */
   private transient AutoSortAndReplaceArticleVideoAllVideosReqStruct.CustomCleanupWrapper cleanupWrap;

   public AutoSortAndReplaceArticleVideoAllVideosReqStruct() {
      // The chained constructor has already allocated and taken ownership before the redirect
      // check, so an early return here skips nothing.
      this(AutoSortAndReplaceArticleVideoAllVideosModuleJNI.new_AutoSortAndReplaceArticleVideoAllVideosReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 197779);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Null gives 0. An owned struct reports the wrapper's copy, which run() sets to 0, so a freed
    * struct is not handed on as a live address.
    */
   public static long getCPtr(AutoSortAndReplaceArticleVideoAllVideosReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrap != null) {
         pointer = struct.cleanupWrap.swigCPtr;
      } else {
         pointer = struct.swigCPtr;
      }

      return pointer;
   }

   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 197777);
         if (result.a) {
            return;
         }
      }

      AutoSortAndReplaceArticleVideoAllVideosModuleJNI.delete_AutoSortAndReplaceArticleVideoAllVideosReqStruct(pointer);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 197778);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public VectorOfAutoSortAndReplaceArticleVideoScoreParam getScores() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 197773);
         if (result.a) {
            return (VectorOfAutoSortAndReplaceArticleVideoScoreParam)result.b;
         }
      }

      // The native getter returns the address of the scores field inside this struct, or 0, which
      // becomes null.
      long pointer = AutoSortAndReplaceArticleVideoAllVideosModuleJNI.AutoSortAndReplaceArticleVideoAllVideosReqStruct_scores_get(this.swigCPtr, this);
      VectorOfAutoSortAndReplaceArticleVideoScoreParam scores;
      if (pointer == 0L) {
         scores = null;
      } else {
         // Built with ownership false, so the vector's memory stays part of this struct and goes
         // away when the struct is freed.
         scores = new VectorOfAutoSortAndReplaceArticleVideoScoreParam(pointer, false);
      }

      return scores;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 197775);
         if (result.a) {
            return;
         }
      }

      // A zero pointer means the struct was already deleted, so only the base delete runs. A
      // second call therefore frees nothing.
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

   public void setScores(VectorOfAutoSortAndReplaceArticleVideoScoreParam scores) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(scores, this, redirect, false, 197780);
         if (result.a) {
            return;
         }
      }

      // A null vector resolves to pointer 0. The vector object is passed alongside its address.
      AutoSortAndReplaceArticleVideoAllVideosModuleJNI.AutoSortAndReplaceArticleVideoAllVideosReqStruct_scores_set(this.swigCPtr, this, VectorOfAutoSortAndReplaceArticleVideoScoreParam.getCPtr(scores), scores);
   }

   /**
    * Keeps this object's flag, the wrapper's flag and the base's flag in step. With the flag
    * turned off, a later cleanup run skips deleteInner.
    */
   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 197772);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.owned = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public AutoSortAndReplaceArticleVideoAllVideosReqStruct(long swigCPtr) {
      this(swigCPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, this, redirect, false, 197776);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * The base receives the upcast pointer from the native module, while this class keeps the
    * original derived pointer for its own field accessors.
    */
   public AutoSortAndReplaceArticleVideoAllVideosReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      super(AutoSortAndReplaceArticleVideoAllVideosModuleJNI.AutoSortAndReplaceArticleVideoAllVideosReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 197774);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if (swigCMemOwnDerived) {
         AutoSortAndReplaceArticleVideoAllVideosModuleJNI.registerCleaner(this, this.cleanupWrap = new AutoSortAndReplaceArticleVideoAllVideosReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Declared static, so it holds no hidden reference to the outer instance.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 197771);
            if (result.a) {
               return;
            }
         }

         // owned is cleared before deleteInner and the pointer is zeroed afterwards, so a second
         // run, from delete() and then the cleaner or the reverse, frees nothing twice.
         if (this.swigCPtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AutoSortAndReplaceArticleVideoAllVideosReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long swigCPtr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, owned, this, redirect, false, 197770);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.swigCPtr = swigCPtr;
      }
   }
}
