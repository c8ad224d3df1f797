/*
 * Declares the JNI entry points for the batch-move-successor-TTS request and response structs, and
 * loads the middle-bridge library during class initialization. registerCleaner attaches native
 * cleanup to a Java object. The request struct exposes a params field, both structs have create
 * and delete entry points, and kBatchMoveSuccessorTts_get reads a string constant from the native
 * side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchMoveSuccessorTtsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198086).a)
      try {
        // A failure to load is ignored here, and later native calls then throw
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public BatchMoveSuccessorTtsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 198087);
    } 
  }
  
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 198085);
      if (result.a)
        return; 
    } 
    // Cleanup runs once, after obj is only phantom reachable. The Runnable must not refer to obj,
    // or obj stays reachable and cleanup never runs.
    Cleaner.create(obj, cleanup);
  }
  
  /**
   * Converts a request struct pointer into the pointer form that the DraftReqStruct superclass
   * constructor takes.
   */
  public static final native long BatchMoveSuccessorTtsReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long BatchMoveSuccessorTtsReqStruct_params_get(long cPtr, BatchMoveSuccessorTtsReqStruct struct);
  
  /**
   * The setter takes the raw param pointer and its wrapper; BatchMoveSuccessorTtsParam.getCPtr
   * turns a null wrapper into a 0 pointer.
   */
  public static final native void BatchMoveSuccessorTtsReqStruct_params_set(long cPtr, BatchMoveSuccessorTtsReqStruct struct, long paramPtr, BatchMoveSuccessorTtsParam param);
  
  public static final native long BatchMoveSuccessorTtsRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_BatchMoveSuccessorTtsReqStruct(long cPtr);
  
  public static final native void delete_BatchMoveSuccessorTtsRespStruct(long cPtr);
  
  /**
   * Returns a string constant held on the native side.
   */
  public static final native String kBatchMoveSuccessorTts_get();
  
  public static final native long new_BatchMoveSuccessorTtsReqStruct();
  
  public static final native long new_BatchMoveSuccessorTtsRespStruct();
}
