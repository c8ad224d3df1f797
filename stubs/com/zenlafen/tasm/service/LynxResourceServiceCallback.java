// Stand-in for the Lynx renderer SDK's LynxResourceServiceCallback (not served by any registry); hears the answer of one resource-service fetch.
package com.zenlafen.tasm.service;

public class LynxResourceServiceCallback {
  public void onResponse(ILynxResourceServiceResponse response) {
  }
}
