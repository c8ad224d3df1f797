/*
 * Wraps a native request structure, reached through a raw address, so Java code can set and read
 * its text fields (asr_json, paragraph_id, word_id, audio_path) and its long fields
 * (audio_duration, silent_word_threshold) through JNI calls. The constructors hand an upcast
 * address to the DraftReqStruct base. When the object owns the native memory, they register a
 * CustomCleanupWrapper so the struct is freed once the object becomes unreachable. delete() can
 * free it earlier by running that same wrapper, whose flags ensure the struct is released only
 * once, whichever path runs first. Most methods first consult the static changeQuickRedirect hook
 * and return early, or return the hook's value, when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InsertAudioTranslateReqStruct extends DraftReqStruct {
    /**
     * While this is null the PatchProxy checks are skipped and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * Address of the derived native struct as passed in, used directly by every field accessor and
     * zeroed by delete(); the base class holds the upcast address instead, which may differ.
     */
    private transient long swigCPtr;
    /**
     * Cleanup action for owned memory; stays null when this object does not own the native struct.
     */
    private transient InsertAudioTranslateReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * cPtr must be a live native address of this struct type, and cMemoryOwn true makes this
     * object responsible for freeing it. If the hook handles the call, the fields keep their
     * defaults: swigCPtr stays 0 and no cleaner is registered.
     */
    public InsertAudioTranslateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The native upcast runs before anything else, because the base constructor must receive
        // the address converted to the base type.
        super(InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224637).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned memory gets a cleaner, so a borrowed pointer is never freed by this object.
        if (cMemoryOwn) {
            // CustomCleanupWrapper is a static nested class holding only the address and flag, not
            // this object; if it referred back to its host, the host would stay reachable and the
            // cleaner would never fire.
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            InsertAudioTranslateModuleJNI.registerCleaner(this, cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the owned native struct immediately, then calls the base delete. Repeated calls are
     * harmless: after the first, swigCPtr is 0, so the block is skipped and only super.delete()
     * runs again.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224651).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                if (cleanupWrap != null) {
                    // Running the wrapper rather than calling deleteInner directly also zeroes the
                    // wrapper's own pointer and flag, so a later cleaner run finds nothing to
                    // free.
                    cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // Reached on every path that passes the hook check, whether or not this object owned
        // anything.
        super.delete();
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer when a wrapper exists, since
     * run() zeroes that copy. Both values start equal to cPtr and are both 0 after delete(), so
     * callers get 0 rather than a freed address.
     */
    public static long getCPtr(InsertAudioTranslateReqStruct obj) {
    	if (obj == null) {
    		return 0L;
    	}
    	CustomCleanupWrapper wrapper = obj.cleanupWrap;
    	return wrapper != null ? wrapper.swigCPtr : obj.swigCPtr;
    }

	/**
	 * Ownership flag for the derived struct, kept apart from the base's own flag; delete() frees
	 * only while it is true.
	 */
	private transient boolean swigCMemOwnDerived;

    /**
     * Passing false makes both delete() and the cleaner skip freeing, because the wrapper's copy
     * of the flag is updated too. If no wrapper was created at construction, only the flags change
     * and no cleaner is added.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 224646).a) {
			return;
		}
		this.swigCMemOwnDerived = cMemoryOwn;
		if (cleanupWrap != null) {
			cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
		super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Static so the cleanup wrapper can free the struct without holding any instance; ptr must not
     * already be freed, which callers guard with their pointer and ownership checks.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 224642).a) {
            return;
        }
		InsertAudioTranslateModuleJNI.delete_InsertAudioTranslateReqStruct(ptr);
    }

    /**
     * Runnable shared by the cleaner and delete(); it keeps its own copy of the address and
     * ownership flag.
     */
    private final static class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 224635).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        /**
         * Frees at most once: the flag is cleared before deleteInner and the pointer zeroed after
         * it, so a second call does nothing. If ownership was dropped through
         * swigSetCMemOwn(false), the pointer is zeroed without freeing.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 224636).a) {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
					InsertAudioTranslateReqStruct.deleteInner(swigCPtr);
                }
                swigCPtr = 0;
            }
            }
        }
    }

	/**
	 * Same as (addr, true): it takes ownership of the struct at addr. The hook check that follows
	 * has nothing left to skip.
	 */
	public InsertAudioTranslateReqStruct(long addr) {
		this(addr, true);
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(addr, this, changeQuickRedirect, false, 224639).a) {
            return;
        }
	}

    /**
     * Returns the hook's long result (proxy.h) when redirected, otherwise the address from
     * getCPtr, which is 0 once deleted.
     */
    @Override
    public long getObjPointer() {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224643);
			if (proxy.a) {
				return proxy.h;
			}
        }
		return getCPtr(this);
	}

  /**
   * Allocates a fresh native struct and owns it, so delete() or the cleaner frees it.
   */
  public InsertAudioTranslateReqStruct() {
        this(InsertAudioTranslateModuleJNI.new_InsertAudioTranslateReqStruct(), true);
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224654).a) {
            return;
        }
    }

    /**
     * Each accessor passes swigCPtr together with this, which keeps the Java object reachable for
     * the length of the native call, so the cleaner cannot free the struct mid-call. After
     * delete(), swigCPtr is 0 and that is what gets passed.
     */
    public void setAsr_json(String value) {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 224652).a) {
            return;
        }
		InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_asr_json_set(this.swigCPtr, this, value);
    }

    /**
     * When redirected, a String getter returns the hook's object result (proxy.b), cast to String.
     */
    public String getAsr_json() {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224650);
			if (proxy.a) {
				return (String) proxy.b;
			}
        }
		return InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_asr_json_get(this.swigCPtr, this);
	}

	public void setParagraph_id(String value) {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 224641).a) {
            return;
        }
		InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_paragraph_id_set(this.swigCPtr, this, value);
    }

    public String getParagraph_id() {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224655);
			if (proxy.a) {
				return (String) proxy.b;
			}
        }
		return InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_paragraph_id_get(this.swigCPtr, this);
	}

	public void setWord_id(String value) {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 224640).a) {
            return;
        }
		InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_word_id_set(this.swigCPtr, this, value);
    }

    public String getWord_id() {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224645);
			if (proxy.a) {
				return (String) proxy.b;
			}
        }
		return InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_word_id_get(this.swigCPtr, this);
	}

	public void setAudio_path(String value) {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 224649).a) {
            return;
        }
		InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_audio_path_set(this.swigCPtr, this, value);
    }

    public String getAudio_path() {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224647);
			if (proxy.a) {
				return (String) proxy.b;
			}
        }
		return InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_audio_path_get(this.swigCPtr, this);
	}

	public void setAudio_duration(long value) {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 224644).a) {
            return;
        }
		InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_audio_duration_set(this.swigCPtr, this, value);
    }

    /**
     * Long getters take the hook's long result (proxy.h) instead of its object slot.
     */
    public long getAudio_duration() {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224648);
			if (proxy.a) {
				return proxy.h;
			}
        }
		return InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_audio_duration_get(this.swigCPtr, this);
	}

	public void setSilent_word_threshold(long value) {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 224653).a) {
            return;
        }
		InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_silent_word_threshold_set(this.swigCPtr, this, value);
    }

    public long getSilent_word_threshold() {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224638);
			if (proxy.a) {
				return proxy.h;
			}
        }
		return InsertAudioTranslateModuleJNI.InsertAudioTranslateReqStruct_silent_word_threshold_get(this.swigCPtr, this);
	}

}
