// Stand-in for the Lynx renderer SDK's LynxTemplateRender (not served by any registry); renders one page's template; only its logging client is used.
package com.zenlafen.tasm;

import com.zenlafen.tasm.base.LLog;

public class LynxTemplateRender {
  public static class LogLynxViewClient extends LynxViewClient {
    @Override
    public void onReceivedError(LynxError error) {
      LLog.e("LynxTemplateRender", error.getErrorCode() + ": " + error.getMsg());
    }
  }
}
