package com.mimenix.middlebridge.swig;

/**
 * Opaque native pointer that SWIG hands across without a proxy of its own.
 */
public class SWIGTYPE_p_std__functionT_bool_fF_t {
    private transient long swigCPtr;

    protected SWIGTYPE_p_std__functionT_bool_fF_t() {
        this.swigCPtr = 0;
    }

    public SWIGTYPE_p_std__functionT_bool_fF_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_bool_fF_t obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
