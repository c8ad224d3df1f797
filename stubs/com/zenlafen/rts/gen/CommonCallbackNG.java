// Stand-in for the Lynx renderer SDK's CommonCallbackNG (not served by any registry); a call-back handed to the native renderer.
package com.zenlafen.rts.gen;

public interface CommonCallbackNG {
}
