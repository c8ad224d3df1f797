package com.mimenix.middlebridge.swig;

/**
 * Java proxy type of a native SetTextCaseReqStruct, the request that SetTextCaseModuleJNI's
 * accessors take beside its address.
 */
public class SetTextCaseReqStruct {
}
