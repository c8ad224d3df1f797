/*
 * Holds a native lua_State pointer as a Java handle that records the address without ownership,
 * because memoryOwn is discarded by the constructor. getCPtr yields the address, or 0 for null.
 * getObjPointer returns it as a long, and getVoidPointer rewraps it as a non-owning
 * SWIGTYPE_p_void. When changeQuickRedirect is set, the constructors and getters pass through
 * PatchProxy first and follow it when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lua_State {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public static long getCPtr(SWIGTYPE_p_lua_State state) {
        if (state == null) {
            return 0;
        }
        return state.swigCPtr;
    }

    public SWIGTYPE_p_lua_State(long swigCPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_lua_State.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, memoryOwn, this, changeQuickRedirect, false, 249482).a) {
            // Only the address is kept, so this handle never closes or frees the state.
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * swigCPtr stays 0, so getObjPointer and getVoidPointer both give the null address.
     */
    public SWIGTYPE_p_lua_State() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_lua_State.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249484).a) {
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_lua_State.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249485);
        if (dispatch.a) {
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_lua_State.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249483);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // The false flag means the SWIGTYPE_p_void only borrows the address.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}
