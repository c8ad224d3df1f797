// Stand-in for the Lynx renderer SDK's AlignParam (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.shadow;

public class AlignParam {
}
