// Stand-in for the Lynx renderer SDK's ReadableMapBuffer (not served by any registry); renders nothing.
package com.zenlafen.react.bridge.mapbuffer;

public class ReadableMapBuffer {
}
