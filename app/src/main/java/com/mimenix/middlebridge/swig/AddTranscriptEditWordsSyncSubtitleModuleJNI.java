/*
 * Declares the JNI entry points for a native subtitle-sync request and response. Each struct has
 * calls to create it, delete it and upcast it. The request has string fields and the response has
 * an int status, and every field call takes the raw pointer plus the Java wrapper object. When the
 * class is initialized, it loads the middle-bridge native library so these methods can be bound.
 * registerCleaner ties a cleanup action to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTranscriptEditWordsSyncSubtitleModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Each field accessor below takes the struct's raw pointer first and its Java wrapper second.
   */
  public static final native long AddTranscriptEditWordsSyncSubtitleReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native String AddTranscriptEditWordsSyncSubtitleReqStruct_paragraph_id_get(long paramLong, AddTranscriptEditWordsSyncSubtitleReqStruct paramAddTranscriptEditWordsSyncSubtitleReqStruct);
  
  public static final native void AddTranscriptEditWordsSyncSubtitleReqStruct_paragraph_id_set(long paramLong, AddTranscriptEditWordsSyncSubtitleReqStruct paramAddTranscriptEditWordsSyncSubtitleReqStruct, String paramString);
  
  public static final native String AddTranscriptEditWordsSyncSubtitleReqStruct_texts_get(long paramLong, AddTranscriptEditWordsSyncSubtitleReqStruct paramAddTranscriptEditWordsSyncSubtitleReqStruct);
  
  public static final native void AddTranscriptEditWordsSyncSubtitleReqStruct_texts_set(long paramLong, AddTranscriptEditWordsSyncSubtitleReqStruct paramAddTranscriptEditWordsSyncSubtitleReqStruct, String paramString);
  
  public static final native String AddTranscriptEditWordsSyncSubtitleReqStruct_word_id_get(long paramLong, AddTranscriptEditWordsSyncSubtitleReqStruct paramAddTranscriptEditWordsSyncSubtitleReqStruct);
  
  public static final native void AddTranscriptEditWordsSyncSubtitleReqStruct_word_id_set(long paramLong, AddTranscriptEditWordsSyncSubtitleReqStruct paramAddTranscriptEditWordsSyncSubtitleReqStruct, String paramString);
  
  public static final native long AddTranscriptEditWordsSyncSubtitleRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native int AddTranscriptEditWordsSyncSubtitleRespStruct_status_get(long paramLong, AddTranscriptEditWordsSyncSubtitleRespStruct paramAddTranscriptEditWordsSyncSubtitleRespStruct);
  
  public static final native void AddTranscriptEditWordsSyncSubtitleRespStruct_status_set(long paramLong, AddTranscriptEditWordsSyncSubtitleRespStruct paramAddTranscriptEditWordsSyncSubtitleRespStruct, int paramInt);
  
  public static final native void delete_AddTranscriptEditWordsSyncSubtitleReqStruct(long paramLong);
  
  public static final native void delete_AddTranscriptEditWordsSyncSubtitleRespStruct(long paramLong);
  
  public static final native String kAddTranscriptEditWordsSyncSubtitle_get();
  
  /**
   * Returns the address of a newly created native object, which the caller then holds.
   */
  public static final native long new_AddTranscriptEditWordsSyncSubtitleReqStruct();
  
  public static final native long new_AddTranscriptEditWordsSyncSubtitleRespStruct();
  
  static {
    // Records whether a redirect handled the initializer; the library is loaded only when no
    // redirect did.
    boolean bool = false;
    ChangeQuickRedirect redirect = AddTranscriptEditWordsSyncSubtitleModuleJNI.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(null, redirect, true, 187197).a)
      bool = true; 
    if (!bool)
      try {
        // This runs once, on first use of the class, before any native method here is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public AddTranscriptEditWordsSyncSubtitleModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 187198).a);
  }
  
  /**
   * The runnable must not refer to paramObject, or that object never becomes unreachable and the
   * cleanup never runs.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(paramObject, paramRunnable, null, redirect, true, 187196).a)
      return; 
    // Cleaner.create runs paramRunnable once paramObject becomes phantom-reachable. The returned
    // Cleaner is dropped here, so reachability is the only trigger from this call.
    Cleaner.create(paramObject, paramRunnable);
  }
}
