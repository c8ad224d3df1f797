// Stand-in for the Lynx renderer SDK's BBufferInputStream (not served by any registry); renders nothing.
package com.zenlafen.textra;

public class BBufferInputStream {
}
