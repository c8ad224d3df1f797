/*
 * Declares the static native entry points that Java wrappers use to reach the native request-proxy
 * types: a string-keyed map of MultiPartParam values and its iterator, the MultiPartParam record,
 * and the request and response structs. Native objects cross the boundary as raw long addresses,
 * usually passed together with their Java wrapper, which keeps that wrapper reachable for the
 * length of the call. Class initialization loads the middle-bridge library, and that must happen
 * before any native method here can run. registerCleaner ties the freeing of a native object to
 * the collection of its Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterRequestProxyModuleJNI {
  /**
   * Patch hook checked by the static initializer, the constructor and registerCleaner; while it is
   * null, each of them runs its normal body.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  // Loads the native bridge unless an installed hotfix patch takes over this initializer.
  static  {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242290).a)
      try {
        // A failed load is swallowed, so class initialization still succeeds; the error then
        // surfaces as UnsatisfiedLinkError the first time a native method of this class is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * Instances hold no state; everything useful on this class is static.
   */
  public RegisterRequestProxyModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242291).a)
      return; 
  }
  
  /**
   * Uses sun.misc.Cleaner to run cleanup once owner becomes phantom-reachable. The cleanup
   * Runnable must not strongly reference owner, or owner can never be collected and the cleanup
   * never runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 242289).a)
      Cleaner.create(owner, cleanup); 
  }
  
  /**
   * Iterator calls take the iterator's own address plus its wrapper. getValue returns the address
   * of the mapped MultiPartParam rather than a Java object.
   */
  public static final native String MapOfStringMultiPartParam_Iterator_getKey(long selfPtr, MapOfStringMultiPartParam.Iterator self);
  
  public static final native long MapOfStringMultiPartParam_Iterator_getNextUnchecked(long selfPtr, MapOfStringMultiPartParam.Iterator self);
  
  public static final native long MapOfStringMultiPartParam_Iterator_getValue(long selfPtr, MapOfStringMultiPartParam.Iterator self);
  
  /**
   * Compares two iterators, each given as an address plus its wrapper.
   */
  public static final native boolean MapOfStringMultiPartParam_Iterator_isNot(long selfPtr, MapOfStringMultiPartParam.Iterator self, long otherPtr, MapOfStringMultiPartParam.Iterator other);
  
  public static final native void MapOfStringMultiPartParam_Iterator_setValue(long selfPtr, MapOfStringMultiPartParam.Iterator self, long valuePtr, MultiPartParam value);
  
  /**
   * begin, end and find all return iterators as raw addresses, not wrapper objects.
   */
  public static final native long MapOfStringMultiPartParam_begin(long selfPtr, MapOfStringMultiPartParam self);
  
  public static final native void MapOfStringMultiPartParam_clear(long selfPtr, MapOfStringMultiPartParam self);
  
  public static final native boolean MapOfStringMultiPartParam_containsImpl(long selfPtr, MapOfStringMultiPartParam self, String key);
  
  public static final native long MapOfStringMultiPartParam_end(long selfPtr, MapOfStringMultiPartParam self);
  
  public static final native long MapOfStringMultiPartParam_find(long selfPtr, MapOfStringMultiPartParam self, String key);
  
  public static final native boolean MapOfStringMultiPartParam_isEmpty(long selfPtr, MapOfStringMultiPartParam self);
  
  /**
   * The value is passed as the MultiPartParam's address together with its wrapper.
   */
  public static final native void MapOfStringMultiPartParam_putUnchecked(long selfPtr, MapOfStringMultiPartParam self, String key, long valuePtr, MultiPartParam value);
  
  /**
   * Removes by iterator position rather than by key, so a key must first be turned into an
   * iterator.
   */
  public static final native void MapOfStringMultiPartParam_removeUnchecked(long selfPtr, MapOfStringMultiPartParam self, long iteratorPtr, MapOfStringMultiPartParam.Iterator iterator);
  
  public static final native int MapOfStringMultiPartParam_sizeImpl(long selfPtr, MapOfStringMultiPartParam self);
  
  public static final native String MultiPartParam_data_get(long selfPtr, MultiPartParam self);
  
  public static final native void MultiPartParam_data_set(long selfPtr, MultiPartParam self, String value);
  
  /**
   * The MIME type crosses the boundary as a plain int code.
   */
  public static final native int MultiPartParam_mimeType_get(long selfPtr, MultiPartParam self);
  
  public static final native void MultiPartParam_mimeType_set(long selfPtr, MultiPartParam self, int value);
  
  /**
   * The response wrapper's constructor passes its address through the matching upcast and hands
   * the result to its RespStruct superclass, so the base view and the derived address are stored
   * separately.
   */
  public static final native long RegisterRequestProxyReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long RegisterRequestProxyRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long RegisterRequestProxyRespStruct_callbackId_get(long selfPtr, RegisterRequestProxyRespStruct self);
  
  public static final native void RegisterRequestProxyRespStruct_callbackId_set(long selfPtr, RegisterRequestProxyRespStruct self, long value);
  
  /**
   * Object-valued fields such as headers and multiPartParam are read back as addresses and written
   * as an address plus the value's wrapper.
   */
  public static final native long RegisterRequestProxyRespStruct_headers_get(long selfPtr, RegisterRequestProxyRespStruct self);
  
  public static final native void RegisterRequestProxyRespStruct_headers_set(long selfPtr, RegisterRequestProxyRespStruct self, long valuePtr, MapOfStringString value);
  
  public static final native int RegisterRequestProxyRespStruct_invokeType_get(long selfPtr, RegisterRequestProxyRespStruct self);
  
  public static final native void RegisterRequestProxyRespStruct_invokeType_set(long selfPtr, RegisterRequestProxyRespStruct self, int value);
  
  public static final native String RegisterRequestProxyRespStruct_jsonParams_get(long selfPtr, RegisterRequestProxyRespStruct self);
  
  public static final native void RegisterRequestProxyRespStruct_jsonParams_set(long selfPtr, RegisterRequestProxyRespStruct self, String value);
  
  public static final native String RegisterRequestProxyRespStruct_method_get(long selfPtr, RegisterRequestProxyRespStruct self);
  
  public static final native void RegisterRequestProxyRespStruct_method_set(long selfPtr, RegisterRequestProxyRespStruct self, String value);
  
  public static final native long RegisterRequestProxyRespStruct_multiPartParam_get(long selfPtr, RegisterRequestProxyRespStruct self);
  
  public static final native void RegisterRequestProxyRespStruct_multiPartParam_set(long selfPtr, RegisterRequestProxyRespStruct self, long valuePtr, MapOfStringMultiPartParam value);
  
  public static final native String RegisterRequestProxyRespStruct_url_get(long selfPtr, RegisterRequestProxyRespStruct self);
  
  public static final native void RegisterRequestProxyRespStruct_url_set(long selfPtr, RegisterRequestProxyRespStruct self, String value);
  
  /**
   * Each delete_ call frees the native object at the given address, so it must run at most once
   * per owned address. The wrappers track this by clearing their ownership flag and zeroing the
   * pointer.
   */
  public static final native void delete_MapOfStringMultiPartParam(long ptr);
  
  public static final native void delete_MapOfStringMultiPartParam_Iterator(long ptr);
  
  public static final native void delete_MultiPartParam(long ptr);
  
  public static final native void delete_RegisterRequestProxyReqStruct(long ptr);
  
  public static final native void delete_RegisterRequestProxyRespStruct(long ptr);
  
  /**
   * Returns a string constant held on the native side.
   */
  public static final native String kRegisterRequestProxy_get();
  
  public static final native long new_MapOfStringMultiPartParam__SWIG_0();
  
  /**
   * Overload that takes an existing map's address and wrapper instead of starting empty.
   */
  public static final native long new_MapOfStringMultiPartParam__SWIG_1(long otherPtr, MapOfStringMultiPartParam other);
  
  public static final native long new_MultiPartParam();
  
  public static final native long new_RegisterRequestProxyReqStruct();
  
  public static final native long new_RegisterRequestProxyRespStruct();
}
