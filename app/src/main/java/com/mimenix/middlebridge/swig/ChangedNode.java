package com.mimenix.middlebridge.swig;

/**
 * Java proxy for a native ChangedNode: the id and kind of one draft node that an edit changed.
 */
public class ChangedNode {
  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  public ChangedNode(long cPtr, boolean cMemoryOwn) {
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      ChangedNodeModuleJNI.registerCleaner(this, () -> ChangedNodeModuleJNI.delete_ChangedNode(cPtr));
    }
  }

  public static long getCPtr(ChangedNode obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  public String get_id() {
    return ChangedNodeModuleJNI.ChangedNode_get_id(this.swigCPtr, this);
  }

  public Type get_type() {
    return Type.swigToEnum(ChangedNodeModuleJNI.ChangedNode_get_type(this.swigCPtr, this));
  }

  public enum Type {
    update;

    public final int swigValue() {
      return swigValue;
    }

    public static Type swigToEnum(int swigValue) {
      Type[] swigValues = Type.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Type swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Type() {
      this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }
}
