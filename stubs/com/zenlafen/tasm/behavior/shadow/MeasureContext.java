// Stand-in for the Lynx renderer SDK's MeasureContext (not served by any registry); the context of one measure pass.
package com.zenlafen.tasm.behavior.shadow;

public class MeasureContext {
}
