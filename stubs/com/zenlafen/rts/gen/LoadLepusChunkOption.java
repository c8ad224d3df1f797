// Stand-in for the Lynx renderer SDK's LoadLepusChunkOption (not served by any registry); options handed to the native renderer.
package com.zenlafen.rts.gen;

public class LoadLepusChunkOption {
}
