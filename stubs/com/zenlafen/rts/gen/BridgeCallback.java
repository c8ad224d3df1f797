// Stand-in for the Lynx renderer SDK's BridgeCallback (not served by any registry); receives one bridge call's answer.
package com.zenlafen.rts.gen;

public interface BridgeCallback {
  void invoke(Object data);
}
