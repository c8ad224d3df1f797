// Stand-in for the Lynx renderer SDK's AnimaXCommand (not served by any registry); renders nothing.
package com.zenlafen.animax.base;

public enum AnimaXCommand {
}
