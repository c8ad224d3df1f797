/*
 * Wraps a native per-frame color analysis record: an asset id and a frame number, a set of boolean
 * color flags, double factors for each color, and tone and key flags. Every getter and setter
 * sends the held address, plus this object, to a static ILASDKJianyingJNI call, so values are
 * never cached in Java and always reflect native storage. delete, called directly or from
 * finalize, frees the record only when this wrapper owns it; swigSetCMemOwn lets package code
 * change that ownership.
 */
package com.bytedance.ilasdk.jni;

public class ColorParse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected ColorParse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public ColorParse() {
    this(ILASDKJianyingJNI.new_ColorParse(), true);
  }
  
  protected static long getCPtr(ColorParse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Flipping ownership to false means delete and finalize will leave the native record alone;
   * setting it to true makes this wrapper responsible for freeing it.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The owned flag is cleared before the native free, so a second call cannot free the same
   * address again. The address is zeroed in every case, and any accessor called after delete
   * passes 0 to native.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      ILASDKJianyingJNI.delete_ColorParse(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  /**
   * Strings cross the boundary by value on each call, so a String returned earlier does not change
   * when the native field is set again.
   */
  public void setAsset_id(String value) {
    ILASDKJianyingJNI.ColorParse_asset_id_set(swigCPtr, this, value);
  }
  
  public String getAsset_id() {
    return ILASDKJianyingJNI.ColorParse_asset_id_get(swigCPtr, this);
  }
  
  /**
   * The frame number is stored as a Java long and is passed through without any check on its range
   * or sign.
   */
  public void setFrame(long value) {
    ILASDKJianyingJNI.ColorParse_frame_set(swigCPtr, this, value);
  }
  
  public long getFrame() {
    return ILASDKJianyingJNI.ColorParse_frame_get(swigCPtr, this);
  }
  
  /**
   * Each color flag is read and written on its own, and nothing in this class keeps the flags
   * consistent with each other or with the matching factor.
   */
  public void setBlack_(boolean value) {
    ILASDKJianyingJNI.ColorParse_black__set(swigCPtr, this, value);
  }
  
  public boolean getBlack_() {
    return ILASDKJianyingJNI.ColorParse_black__get(swigCPtr, this);
  }
  
  public void setWhite_(boolean value) {
    ILASDKJianyingJNI.ColorParse_white__set(swigCPtr, this, value);
  }
  
  public boolean getWhite_() {
    return ILASDKJianyingJNI.ColorParse_white__get(swigCPtr, this);
  }
  
  public void setGray_(boolean value) {
    ILASDKJianyingJNI.ColorParse_gray__set(swigCPtr, this, value);
  }
  
  public boolean getGray_() {
    return ILASDKJianyingJNI.ColorParse_gray__get(swigCPtr, this);
  }
  
  public void setRed_(boolean value) {
    ILASDKJianyingJNI.ColorParse_red__set(swigCPtr, this, value);
  }
  
  public boolean getRed_() {
    return ILASDKJianyingJNI.ColorParse_red__get(swigCPtr, this);
  }
  
  public void setGreen_(boolean value) {
    ILASDKJianyingJNI.ColorParse_green__set(swigCPtr, this, value);
  }
  
  public boolean getGreen_() {
    return ILASDKJianyingJNI.ColorParse_green__get(swigCPtr, this);
  }
  
  public void setBlue_(boolean value) {
    ILASDKJianyingJNI.ColorParse_blue__set(swigCPtr, this, value);
  }
  
  public boolean getBlue_() {
    return ILASDKJianyingJNI.ColorParse_blue__get(swigCPtr, this);
  }
  
  public void setYellow_(boolean value) {
    ILASDKJianyingJNI.ColorParse_yellow__set(swigCPtr, this, value);
  }
  
  public boolean getYellow_() {
    return ILASDKJianyingJNI.ColorParse_yellow__get(swigCPtr, this);
  }
  
  public void setPurple_(boolean value) {
    ILASDKJianyingJNI.ColorParse_purple__set(swigCPtr, this, value);
  }
  
  public boolean getPurple_() {
    return ILASDKJianyingJNI.ColorParse_purple__get(swigCPtr, this);
  }
  
  /**
   * The factors are plain doubles with no range check in Java, so any value, including NaN or a
   * negative number, reaches native storage unchanged.
   */
  public void setBlackFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_blackFactor__set(swigCPtr, this, value);
  }
  
  public double getBlackFactor_() {
    return ILASDKJianyingJNI.ColorParse_blackFactor__get(swigCPtr, this);
  }
  
  public void setWhiteFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_whiteFactor__set(swigCPtr, this, value);
  }
  
  public double getWhiteFactor_() {
    return ILASDKJianyingJNI.ColorParse_whiteFactor__get(swigCPtr, this);
  }
  
  public void setGreyFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_greyFactor__set(swigCPtr, this, value);
  }
  
  public double getGreyFactor_() {
    return ILASDKJianyingJNI.ColorParse_greyFactor__get(swigCPtr, this);
  }
  
  public void setRedFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_redFactor__set(swigCPtr, this, value);
  }
  
  public double getRedFactor_() {
    return ILASDKJianyingJNI.ColorParse_redFactor__get(swigCPtr, this);
  }
  
  public void setGreenFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_greenFactor__set(swigCPtr, this, value);
  }
  
  public double getGreenFactor_() {
    return ILASDKJianyingJNI.ColorParse_greenFactor__get(swigCPtr, this);
  }
  
  public void setBlueFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_blueFactor__set(swigCPtr, this, value);
  }
  
  public double getBlueFactor_() {
    return ILASDKJianyingJNI.ColorParse_blueFactor__get(swigCPtr, this);
  }
  
  public void setYellowFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_yellowFactor__set(swigCPtr, this, value);
  }
  
  public double getYellowFactor_() {
    return ILASDKJianyingJNI.ColorParse_yellowFactor__get(swigCPtr, this);
  }
  
  public void setPurpleFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_purpleFactor__set(swigCPtr, this, value);
  }
  
  public double getPurpleFactor_() {
    return ILASDKJianyingJNI.ColorParse_purpleFactor__get(swigCPtr, this);
  }
  
  /**
   * Orange, pink and brown have only factor accessors and no boolean flag, unlike the colors
   * above.
   */
  public void setOrangeFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_orangeFactor__set(swigCPtr, this, value);
  }
  
  public double getOrangeFactor_() {
    return ILASDKJianyingJNI.ColorParse_orangeFactor__get(swigCPtr, this);
  }
  
  public void setPinkFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_pinkFactor__set(swigCPtr, this, value);
  }
  
  public double getPinkFactor_() {
    return ILASDKJianyingJNI.ColorParse_pinkFactor__get(swigCPtr, this);
  }
  
  public void setBrownFactor_(double value) {
    ILASDKJianyingJNI.ColorParse_brownFactor__set(swigCPtr, this, value);
  }
  
  public double getBrownFactor_() {
    return ILASDKJianyingJNI.ColorParse_brownFactor__get(swigCPtr, this);
  }
  
  /**
   * Warm and cool tone are two separate booleans; both can be true or both false, because no
   * setter here clears the other.
   */
  public void setWarmTone_(boolean value) {
    ILASDKJianyingJNI.ColorParse_warmTone__set(swigCPtr, this, value);
  }
  
  public boolean getWarmTone_() {
    return ILASDKJianyingJNI.ColorParse_warmTone__get(swigCPtr, this);
  }
  
  public void setCoolTone_(boolean value) {
    ILASDKJianyingJNI.ColorParse_coolTone__set(swigCPtr, this, value);
  }
  
  public boolean getCoolTone_() {
    return ILASDKJianyingJNI.ColorParse_coolTone__get(swigCPtr, this);
  }
  
  /**
   * Low key and high key are likewise independent booleans; setting one leaves the other
   * unchanged.
   */
  public void setLowKey_(boolean value) {
    ILASDKJianyingJNI.ColorParse_lowKey__set(swigCPtr, this, value);
  }
  
  public boolean getLowKey_() {
    return ILASDKJianyingJNI.ColorParse_lowKey__get(swigCPtr, this);
  }
  
  public void setHighKey_(boolean value) {
    ILASDKJianyingJNI.ColorParse_highKey__set(swigCPtr, this, value);
  }
  
  public boolean getHighKey_() {
    return ILASDKJianyingJNI.ColorParse_highKey__get(swigCPtr, this);
  }
  
}
