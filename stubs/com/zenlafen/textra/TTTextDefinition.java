// Stand-in for the Lynx renderer SDK's TTTextDefinition (not served by any registry); renders nothing.
package com.zenlafen.textra;

public class TTTextDefinition {
}
