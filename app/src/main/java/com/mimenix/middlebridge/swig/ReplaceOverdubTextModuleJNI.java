/*
 * Declares the native entry points for the replace-overdub-text request and response structs. Each
 * struct gets a constructor, a destructor, an upcast and a get/set pair per field, and one extra
 * entry reads a native constant. The static block loads the middle-bridge library that binds these
 * methods. registerCleaner ties a cleanup task to a wrapper object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceOverdubTextModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final static native long new_ReplaceOverdubTextReqStruct();
	/**
	 * Each accessor takes the struct's native address plus the Java wrapper. Passing the wrapper
	 * as an argument keeps it reachable for the duration of the call, so its cleaner cannot free
	 * the struct mid-call.
	 */
	public final static native String ReplaceOverdubTextReqStruct_first_word_id_get(long jarg1, ReplaceOverdubTextReqStruct jarg1_);
	public final static native void ReplaceOverdubTextReqStruct_first_word_id_set(long jarg1, ReplaceOverdubTextReqStruct jarg1_, String jarg2);
	public final static native String ReplaceOverdubTextReqStruct_add_text_get(long jarg1, ReplaceOverdubTextReqStruct jarg1_);
	public final static native void ReplaceOverdubTextReqStruct_add_text_set(long jarg1, ReplaceOverdubTextReqStruct jarg1_, String jarg2);
	public final static native String ReplaceOverdubTextReqStruct_last_word_id_get(long jarg1, ReplaceOverdubTextReqStruct jarg1_);
	public final static native void ReplaceOverdubTextReqStruct_last_word_id_set(long jarg1, ReplaceOverdubTextReqStruct jarg1_, String jarg2);
	public final static native long ReplaceOverdubTextReqStruct_SWIGSmartPtrUpcast(long jarg1);
	public final static native void delete_ReplaceOverdubTextReqStruct(long jarg1);
	public final static native long new_ReplaceOverdubTextRespStruct();
	public final static native int ReplaceOverdubTextRespStruct_code_get(long jarg1, ReplaceOverdubTextRespStruct jarg1_);
	public final static native void ReplaceOverdubTextRespStruct_code_set(long jarg1, ReplaceOverdubTextRespStruct jarg1_, int jarg2);
	/**
	 * Vector fields come back as raw native addresses rather than Java objects. Their setters take
	 * both the vector's address and its VectorOfString object.
	 */
	public final static native long ReplaceOverdubTextRespStruct_new_word_ids_get(long jarg1, ReplaceOverdubTextRespStruct jarg1_);
	public final static native void ReplaceOverdubTextRespStruct_new_word_ids_set(long jarg1, ReplaceOverdubTextRespStruct jarg1_, long jarg2, VectorOfString jarg2_);
	public final static native long ReplaceOverdubTextRespStruct_new_sentence_ids_get(long jarg1, ReplaceOverdubTextRespStruct jarg1_);
	public final static native void ReplaceOverdubTextRespStruct_new_sentence_ids_set(long jarg1, ReplaceOverdubTextRespStruct jarg1_, long jarg2, VectorOfString jarg2_);
	public final static native long ReplaceOverdubTextRespStruct_added_text_segment_ids_get(long jarg1, ReplaceOverdubTextRespStruct jarg1_);
	public final static native void ReplaceOverdubTextRespStruct_added_text_segment_ids_set(long jarg1, ReplaceOverdubTextRespStruct jarg1_, long jarg2, VectorOfString jarg2_);
	public final static native long ReplaceOverdubTextRespStruct_removed_text_segment_ids_get(long jarg1, ReplaceOverdubTextRespStruct jarg1_);
	public final static native void ReplaceOverdubTextRespStruct_removed_text_segment_ids_set(long jarg1, ReplaceOverdubTextRespStruct jarg1_, long jarg2, VectorOfString jarg2_);
	public final static native long ReplaceOverdubTextRespStruct_SWIGSmartPtrUpcast(long jarg1);
	public final static native void delete_ReplaceOverdubTextRespStruct(long jarg1);
	public final static native String kReplaceOverdubText_get();

	static{
		// The library is loaded unless a patch handles this block. An UnsatisfiedLinkError is
		// swallowed, so the class still loads, but any native method called afterward throws that
		// error.
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246017).a) {
			try {
				java.lang.System.loadLibrary("middle-bridge");
			} catch(UnsatisfiedLinkError unused){}
		}
	}

	public ReplaceOverdubTextModuleJNI() {
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246018).a) {
		}
	}

	  /**
	   * sun.misc.Cleaner runs thunk once ref becomes phantom reachable. The thunk must not hold
	   * ref strongly, or ref never becomes unreachable and the task never runs.
	   */
	  public static void registerCleaner(Object ref, Runnable thunk) {
	    if (changeQuickRedirect != null && PatchProxy.a(ref, thunk, null, changeQuickRedirect, true, 246016).a) {
	      return;
	    }
	    Cleaner.create(ref, thunk);
	  }

}
