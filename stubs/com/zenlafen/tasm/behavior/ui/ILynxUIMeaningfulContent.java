// Stand-in for the Lynx renderer SDK's ILynxUIMeaningfulContent (not served by any registry); whether a UI shows its content yet.
package com.zenlafen.tasm.behavior.ui;

public interface ILynxUIMeaningfulContent {
  enum MeaningfulContentStatus {
    PENDING, PRESENTED
  }

  MeaningfulContentStatus getMeaningfulContentStatus();
}
