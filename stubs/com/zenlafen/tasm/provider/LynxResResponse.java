// Stand-in for the Lynx renderer SDK's LynxResResponse (not served by any registry); the answer to one resource request.
package com.zenlafen.tasm.provider;

import java.io.InputStream;

public class LynxResResponse {
  private InputStream mInputStream;
  private int mStatusCode;
  private String mReasonPhrase;

  public InputStream getInputStream() {
    return mInputStream;
  }

  public void setInputStream(InputStream inputStream) {
    mInputStream = inputStream;
  }

  public int getStatusCode() {
    return mStatusCode;
  }

  public void setStatusCode(int statusCode) {
    mStatusCode = statusCode;
  }

  public String getReasonPhrase() {
    return mReasonPhrase;
  }

  public void setReasonPhrase(String reasonPhrase) {
    mReasonPhrase = reasonPhrase;
  }
}
