// Stand-in for the Lynx renderer SDK's IDrawChildHook (not served by any registry); lets a view take part in drawing its children.
package com.zenlafen.tasm.behavior.ui;

public interface IDrawChildHook {
  void performMeasureChildrenUI();
}
