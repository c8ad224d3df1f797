// Stand-in for the Lynx renderer SDK's LynxContextModule (not served by any registry); a native module that holds its page's LynxContext.
package com.zenlafen.jsbridge;

import com.zenlafen.tasm.behavior.LynxContext;

public abstract class LynxContextModule extends LynxModule {
  protected LynxContext mLynxContext;

  public LynxContextModule(LynxContext context) {
    this(context, null);
  }

  public LynxContextModule(LynxContext context, Object param) {
    super(context, param);
    mLynxContext = context;
  }
}
