/*
 * DecodeImageBuffer wraps a native decoded frame that holds pixel data, its dimensions, a frame
 * value, flip, rotate and pixel-format modes and a list of model names. Instances are created
 * owned by the public constructor or wrapped by containers that hand them out. Pixel bytes go in
 * through setData and can be read back as a raw pointer from data() with their size from len().
 */
package com.bytedance.ilasdk.jni;

public class DecodeImageBuffer {
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  protected DecodeImageBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DecodeImageBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_DecodeImageBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Forwards to the native recycle call; this wrapper's address and ownership are left as they
   * are, so delete() is still needed to free the object.
   */
  public void recycle() {
    ILASDKJianyingJNI.DecodeImageBuffer_recycle(swigCPtr, this);
  }

  /**
   * The Java array is passed as is; how many bytes are kept is up to the native side, and len()
   * reports the resulting length.
   */
  public void setData(byte[] array) {
    ILASDKJianyingJNI.DecodeImageBuffer_setData(swigCPtr, this, array);
  }

  public DecodeImageBuffer() {
    this(ILASDKJianyingJNI.new_DecodeImageBuffer(), true);
  }

  public void setFrame_(long value) {
    ILASDKJianyingJNI.DecodeImageBuffer_frame__set(swigCPtr, this, value);
  }

  public long getFrame_() {
    return ILASDKJianyingJNI.DecodeImageBuffer_frame__get(swigCPtr, this);
  }

  public void setHeight_(int value) {
    ILASDKJianyingJNI.DecodeImageBuffer_height__set(swigCPtr, this, value);
  }

  public int getHeight_() {
    return ILASDKJianyingJNI.DecodeImageBuffer_height__get(swigCPtr, this);
  }

  public void setWidth_(int value) {
    ILASDKJianyingJNI.DecodeImageBuffer_width__set(swigCPtr, this, value);
  }

  public int getWidth_() {
    return ILASDKJianyingJNI.DecodeImageBuffer_width__get(swigCPtr, this);
  }

  /**
   * The length is returned as a Java long.
   */
  public long len() {
    return ILASDKJianyingJNI.DecodeImageBuffer_len(swigCPtr, this);
  }

  /**
   * The enum is sent as its swigValue() integer, so a null mode throws NullPointerException before
   * the native call.
   */
  public void setFlipMode_(AEFlipMode value) {
    ILASDKJianyingJNI.DecodeImageBuffer_flipMode__set(swigCPtr, this, value.swigValue());
  }

  /**
   * The native integer is converted back with AEFlipMode.swigToEnum; the same round trip applies
   * to format and rotate mode.
   */
  public AEFlipMode getFlipMode_() {
    return AEFlipMode.swigToEnum(ILASDKJianyingJNI.DecodeImageBuffer_flipMode__get(swigCPtr, this));
  }

  /**
   * Returns a non-owning raw pointer wrapper, or null when the native address is 0; it should not
   * be used after this buffer is deleted.
   */
  public SWIGTYPE_p_unsigned_char data() {
    long cPtr = ILASDKJianyingJNI.DecodeImageBuffer_data(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setFormat_(AEPixelFormat value) {
    ILASDKJianyingJNI.DecodeImageBuffer_format__set(swigCPtr, this, value.swigValue());
  }

  public AEPixelFormat getFormat_() {
    return AEPixelFormat.swigToEnum(ILASDKJianyingJNI.DecodeImageBuffer_format__get(swigCPtr, this));
  }

  /**
   * A borrowed view of the native model-name list, or null for address 0; deleting it never frees
   * the list.
   */
  public StringVector getModels_() {
    long cPtr = ILASDKJianyingJNI.DecodeImageBuffer_models__get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setModels_(StringVector value) {
    ILASDKJianyingJNI.DecodeImageBuffer_models__set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public void setRotateMode_(AERotateMode value) {
    ILASDKJianyingJNI.DecodeImageBuffer_rotateMode__set(swigCPtr, this, value.swigValue());
  }

  public AERotateMode getRotateMode_() {
    return AERotateMode.swigToEnum(ILASDKJianyingJNI.DecodeImageBuffer_rotateMode__get(swigCPtr, this));
  }

}
