// Stand-in for the Lynx renderer SDK's PatchFinishListener (not served by any registry); hears that a UI's props patch is applied.
package com.zenlafen.tasm.behavior;

public interface PatchFinishListener {
  void onPatchFinish();
}
