/*
 * Declares the native entry points for an UpdateItemReq and an UpdateItemResp struct, plus a
 * constant string read through kUpdateItemNode_get. The request carries a draft_dir, draft_sid,
 * request and response payloads, a target_path, update_item_info, current_index, server_task_id
 * and uri, each through a get/set pair. The response carries a single update_result string. Each
 * of the two types also has new_, delete_ and a SWIGSmartPtrUpcast conversion used by its
 * wrapper's constructor, and registerCleaner attaches cleanup actions to Java objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateItemNodeDataModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateItemNodeDataModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = UpdateItemNodeDataModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270538).a) {
      }
  }

  /**
   * No setter is declared for this constant; its value is read from native code on each call.
   */
  public final static native String kUpdateItemNode_get();
  /**
   * Converts an UpdateItemReq address into the base-type address that the UpdateItemReq
   * constructor hands to ClipflowNodeReq.
   */
  public final static native long UpdateItemReq_SWIGSmartPtrUpcast(long jarg1);
  public final static native String UpdateItemReq_draft_dir_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_draft_dir_set(long jarg1, UpdateItemReq jarg1_, String jarg2);
  /**
   * In every accessor, the first long is the struct's native address and the second argument is
   * its Java wrapper; here the field value itself is also a long, the draft_sid.
   */
  public final static native long UpdateItemReq_draft_sid_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_draft_sid_set(long jarg1, UpdateItemReq jarg1_, long jarg2);
  public final static native String UpdateItemReq_request_payload_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_request_payload_set(long jarg1, UpdateItemReq jarg1_, String jarg2);
  public final static native String UpdateItemReq_target_path_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_target_path_set(long jarg1, UpdateItemReq jarg1_, String jarg2);
  public final static native String UpdateItemReq_update_item_info_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_update_item_info_set(long jarg1, UpdateItemReq jarg1_, String jarg2);
  public final static native int UpdateItemReq_current_index_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_current_index_set(long jarg1, UpdateItemReq jarg1_, int jarg2);
  public final static native String UpdateItemReq_server_task_id_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_server_task_id_set(long jarg1, UpdateItemReq jarg1_, String jarg2);
  public final static native String UpdateItemReq_uri_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_uri_set(long jarg1, UpdateItemReq jarg1_, String jarg2);
  public final static native String UpdateItemReq_response_payload_get(long jarg1, UpdateItemReq jarg1_);
  public final static native void UpdateItemReq_response_payload_set(long jarg1, UpdateItemReq jarg1_, String jarg2);
  public final static native long new_UpdateItemReq();
  /**
   * Frees a native UpdateItemReq; UpdateItemReq.deleteInner calls it when an owning wrapper is
   * cleaned up.
   */
  public final static native void delete_UpdateItemReq(long jarg1);
  public final static native long UpdateItemResp_SWIGSmartPtrUpcast(long jarg1);
  public final static native String UpdateItemResp_update_result_get(long jarg1, UpdateItemResp jarg1_);
  public final static native void UpdateItemResp_update_result_set(long jarg1, UpdateItemResp jarg1_, String jarg2);
  public final static native long new_UpdateItemResp();
  public final static native void delete_UpdateItemResp(long jarg1);
  /**
   * Registers the runnable with sun.misc.Cleaner to run after obj becomes phantom reachable;
   * owning UpdateItemReq and UpdateItemResp instances register through here.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateItemNodeDataModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270537).a) {
          Cleaner.create(obj, runnable);
      }
  }
}
