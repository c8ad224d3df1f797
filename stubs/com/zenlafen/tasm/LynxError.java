// Stand-in for the Lynx renderer SDK's LynxError (not served by any registry); an error of a Lynx page: code, message, fix suggestion, level.
package com.zenlafen.tasm;

public class LynxError {
  private final int mErrorCode;
  private final String mMsg;
  private final String mSuggestion;
  private final String mLevel;
  private String mRootCause;
  private String mCallStack;

  public LynxError(int errorCode, String msg) {
    this(errorCode, msg, "", "error");
  }

  public LynxError(int errorCode, String msg, String suggestion, String level) {
    mErrorCode = errorCode;
    mMsg = msg;
    mSuggestion = suggestion;
    mLevel = level;
  }

  public int getErrorCode() {
    return mErrorCode;
  }

  public String getMsg() {
    return mMsg;
  }


  public String getLevel() {
    return mLevel;
  }

  public void setRootCause(String rootCause) {
    mRootCause = rootCause;
  }


  public void setCallStack(String callStack) {
    mCallStack = callStack;
  }

}
