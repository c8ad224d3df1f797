package com.mimenix.middlebridge.swig;

/**
 * Opaque native pointer that SWIG hands across without a proxy of its own.
 */
public class SWIGTYPE_p_lyra__KeyframeContextInfo {
    private transient long swigCPtr;

    protected SWIGTYPE_p_lyra__KeyframeContextInfo() {
        this.swigCPtr = 0;
    }

    public SWIGTYPE_p_lyra__KeyframeContextInfo(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(SWIGTYPE_p_lyra__KeyframeContextInfo obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
