// Stand-in for the Lynx renderer SDK's AbsInlineImageSpan (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.ui.text;

public class AbsInlineImageSpan {
}
