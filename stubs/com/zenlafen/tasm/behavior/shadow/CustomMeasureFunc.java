// Stand-in for the Lynx renderer SDK's CustomMeasureFunc (not served by any registry); a layout node that measures and aligns itself.
package com.zenlafen.tasm.behavior.shadow;

public interface CustomMeasureFunc {
  MeasureResult measure(MeasureParam measureParam, MeasureContext measureContext);

  void align(AlignParam param, AlignContext context);
}
