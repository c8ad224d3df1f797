/*
 * Native entry points for the post-node custom event request and response: the static block loads
 * the bridge library, setupCleanup ties a cleanup Runnable to an object via sun.misc.Cleaner, and
 * the natives expose the event name constant, the request's event and node description fields,
 * allocation, freeing, and smart-pointer upcasts for both structs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PostNodeCustomEventModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 239067).a);
    else
    {
      
      // An UnsatisfiedLinkError is swallowed, so loading this class never fails on a missing
      // library.
      try {
        System.loadLibrary("middle-bridge");
      }catch(UnsatisfiedLinkError e)
      {
      }
    }
  }

  
  public PostNodeCustomEventModuleJNI() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239068).a);
    else
    {
    }
  }

      public static void setupCleanup(Object obj,Runnable cleanup) {
    if(changeQuickRedirect == null || !PatchProxy.a(obj,cleanup,null,changeQuickRedirect,true,239066).a)
    {
      // Registration is skipped entirely when the redirect hook handles the call, leaving the
      // object with no cleaner.
      Cleaner.create(obj,cleanup);
    }
  }

  /**
   * Returns a String produced on the native side rather than a Java constant.
   */
  public final static native String kPostNodeCustomEvent_get();
  public final static native long PostNodeCustomEventReqStruct_event_get(long jarg1, PostNodeCustomEventReqStruct jarg1_);
  public final static native void PostNodeCustomEventReqStruct_event_set(long jarg1, PostNodeCustomEventReqStruct jarg1_, long jarg2, ClipflowCustomEventInfo jarg2_);
  public final static native long PostNodeCustomEventReqStruct_node_desc_get(long jarg1, PostNodeCustomEventReqStruct jarg1_);
  public final static native void PostNodeCustomEventReqStruct_node_desc_set(long jarg1, PostNodeCustomEventReqStruct jarg1_, long jarg2);
  public final static native long new_PostNodeCustomEventReqStruct();
  public final static native void delete_PostNodeCustomEventReqStruct(long jarg1);
  public final static native long PostNodeCustomEventReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_PostNodeCustomEventRespStruct();
  public final static native void delete_PostNodeCustomEventRespStruct(long jarg1);
  public final static native long PostNodeCustomEventRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
