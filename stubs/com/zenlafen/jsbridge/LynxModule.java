// Stand-in for the Lynx renderer SDK's LynxModule (not served by any registry); a native module that pages call by name; no page calls it here.
// destroy() is the hook a module gets when its page goes away.
package com.zenlafen.jsbridge;

import android.content.Context;
import com.zenlafen.react.bridge.JavaOnlyArray;

public abstract class LynxModule {
  public interface AuthValidator {
    boolean verify(String moduleName, String methodName, JavaOnlyArray methodParams);
  }

  protected Context mContext;
  protected Object mParam;

  public LynxModule(Context context) {
    this(context, null);
  }

  public LynxModule(Context context, Object param) {
    mContext = context;
    mParam = param;
  }

  public void destroy() {
  }
}
