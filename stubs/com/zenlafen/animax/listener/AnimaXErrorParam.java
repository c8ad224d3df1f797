// Stand-in for the Lynx renderer SDK's AnimaXErrorParam (not served by any registry); one animation error: code and message.
package com.zenlafen.animax.listener;

public class AnimaXErrorParam {
  private final int mCode;
  private final String mMsg;

  public AnimaXErrorParam(int code, String msg) {
    mCode = code;
    mMsg = msg;
  }

  public int getCode() {
    return mCode;
  }

  public String getMsg() {
    return mMsg;
  }
}
