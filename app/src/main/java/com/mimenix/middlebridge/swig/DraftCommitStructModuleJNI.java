/*
 * Declares the native allocators, destructors, upcasts and commit-flag accessors for the commit
 * request and response, plus cleaner registration for their Java wrappers. Constructors use new_
 * and the upcast functions. The struct classes call delete_ from their deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftCommitStructModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public DraftCommitStructModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 208272).a) {
      }
   }

   public static final native long DraftCommitReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long DraftCommitRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Reads the commit flag; the response proxy is passed so it stays reachable, and its cleaner
    * idle, for the call.
    */
   public static final native boolean DraftCommitRespStruct_commit_get(long cPtr, DraftCommitRespStruct self);

   public static final native void DraftCommitRespStruct_commit_set(long cPtr, DraftCommitRespStruct self, boolean value);

   public static final native void delete_DraftCommitReqStruct(long cPtr);

   public static final native void delete_DraftCommitRespStruct(long cPtr);

   public static final native String kDraftCommit_get();

   public static final native long new_DraftCommitReqStruct();

   public static final native long new_DraftCommitRespStruct();

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 208271).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
