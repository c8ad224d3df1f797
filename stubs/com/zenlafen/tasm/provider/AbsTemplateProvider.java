// Stand-in for the Lynx renderer SDK's AbsTemplateProvider (not served by any registry); loads a page's template bytes.
package com.zenlafen.tasm.provider;

public abstract class AbsTemplateProvider {
  public interface Callback {
    void onSuccess(byte[] template);

    void onFailed(String msg);
  }

  public abstract void loadTemplate(String url, Callback callback);
}
