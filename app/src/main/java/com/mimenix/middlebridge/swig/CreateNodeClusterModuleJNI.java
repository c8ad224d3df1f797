/*
 * Declares the native entry points for the node-cluster request and response objects. The request
 * carries a ClipflowNodeDesc and an int current_index. The response carries a String
 * current_cluster_id and two ints, target_index and create_type. Each field has a getter and a
 * setter that take the raw handle plus its Java wrapper, and the class also declares allocation,
 * upcast and destructor calls. The middle-bridge library is loaded at class initialisation.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateNodeClusterModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kCreateNodeCluster_get();

   public static final native long new_CreateNodeClusterReqStruct();

   public static final native long CreateNodeClusterReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * The descriptor is passed as both a raw handle and its Java wrapper.
    */
   public static final native void CreateNodeClusterReqStruct_node_desc_set(long ptr, CreateNodeClusterReqStruct struct, long descPtr, ClipflowNodeDesc desc);

   public static final native long CreateNodeClusterReqStruct_node_desc_get(long ptr, CreateNodeClusterReqStruct struct);

   public static final native void CreateNodeClusterReqStruct_current_index_set(long ptr, CreateNodeClusterReqStruct struct, int value);

   public static final native int CreateNodeClusterReqStruct_current_index_get(long ptr, CreateNodeClusterReqStruct struct);

   public static final native void delete_CreateNodeClusterReqStruct(long ptr);

   public static final native long new_CreateNodeClusterRespStruct();

   public static final native long CreateNodeClusterRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Strings and ints cross the boundary by value, unlike the descriptor, which is passed as a
    * handle.
    */
   public static final native void CreateNodeClusterRespStruct_current_cluster_id_set(long ptr, CreateNodeClusterRespStruct struct, String value);

   public static final native String CreateNodeClusterRespStruct_current_cluster_id_get(long ptr, CreateNodeClusterRespStruct struct);

   public static final native void CreateNodeClusterRespStruct_target_index_set(long ptr, CreateNodeClusterRespStruct struct, int value);

   public static final native int CreateNodeClusterRespStruct_target_index_get(long ptr, CreateNodeClusterRespStruct struct);

   public static final native void CreateNodeClusterRespStruct_create_type_set(long ptr, CreateNodeClusterRespStruct struct, int value);

   public static final native int CreateNodeClusterRespStruct_create_type_get(long ptr, CreateNodeClusterRespStruct struct);

   public static final native void delete_CreateNodeClusterRespStruct(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 205494).a) {
         try {
            // Load errors are ignored here, so a missing library surfaces at the first native
            // call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public CreateNodeClusterModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205495).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 205493).a) {
      } else {
         // sun.misc.Cleaner keeps the cleaner reachable itself and runs cleanup once after owner
         // becomes phantom-reachable.
         Cleaner.create(owner, cleanup);
      }
   }
}
