package com.mimenix.middlebridge.swig;

/**
 * Java proxy for a native ExportConfig, the settings of one export; its fields are read and
 * written through the ExportConfig_* accessors of AdapterParamModuleJNI.
 */
public class ExportConfig {
  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  public ExportConfig(long cPtr, boolean cMemoryOwn) {
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      AdapterParamModuleJNI.setupCleanup(this, () -> AdapterParamModuleJNI.delete_ExportConfig(cPtr));
    }
  }

  public ExportConfig() {
    this(AdapterParamModuleJNI.new_ExportConfig(), true);
  }

  public static long getCPtr(ExportConfig obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
}
