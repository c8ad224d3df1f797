/*
 * Declares the native functions for the node-info request and response. These allocate and free
 * both structs, upcast their addresses, and return a string constant from native code. They also
 * read and write the request's node_desc field and the response's extra_info and tracing_info
 * fields. Loading the middle-bridge library in the static block makes these bindings available,
 * and registerCleaner attaches a cleanup action to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryNodeInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native long QueryNodeInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * node_desc is a struct-valued field, so its getter returns a native address rather than a Java
   * value.
   */
  public static final native long QueryNodeInfoReqStruct_node_desc_get(long cPtr, QueryNodeInfoReqStruct struct);
  
  /**
   * The setter takes both the raw address of the ClipflowNodeDesc and its Java wrapper.
   */
  public static final native void QueryNodeInfoReqStruct_node_desc_set(long cPtr, QueryNodeInfoReqStruct struct, long valuePtr, ClipflowNodeDesc value);
  
  public static final native long QueryNodeInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long QueryNodeInfoRespStruct_extra_info_get(long cPtr, QueryNodeInfoRespStruct struct);
  
  /**
   * Like the other struct-valued setters, this takes the map's native address together with its
   * MapOfStringString wrapper.
   */
  public static final native void QueryNodeInfoRespStruct_extra_info_set(long cPtr, QueryNodeInfoRespStruct struct, long valuePtr, MapOfStringString value);
  
  public static final native long QueryNodeInfoRespStruct_tracing_info_get(long cPtr, QueryNodeInfoRespStruct struct);
  
  public static final native void QueryNodeInfoRespStruct_tracing_info_set(long cPtr, QueryNodeInfoRespStruct struct, long valuePtr, MapOfStringString value);
  
  public static final native void delete_QueryNodeInfoReqStruct(long cPtr);
  
  public static final native void delete_QueryNodeInfoRespStruct(long cPtr);
  
  public static final native String kQueryNodeInfo_get();
  
  public static final native long new_QueryNodeInfoReqStruct();
  
  public static final native long new_QueryNodeInfoRespStruct();
  
  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 240495).a) {
      try {
        // If loading fails, the error is ignored and each native method throws
        // UnsatisfiedLinkError when first used.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // A failed load is ignored here.
      } 
    } 
  }
  
  public static void registerCleaner(Object object, Runnable cleanupAction) {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(object, cleanupAction, null, quickRedirect, true, 240494);
      if (patchProxyResult.a)
        return; 
    } 
    // The action runs after the object becomes phantom-reachable. If the action held a reference
    // to the object, the object would never be collected.
    Cleaner.create(object, cleanupAction);
  }
  
  public QueryNodeInfoModuleJNI() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240496);
      if (patchProxyResult.a)
        return; 
    } 
  }
}
