// Stand-in for the Lynx renderer SDK's LynxNetworkImageRequest (not served by any registry); renders nothing.
package com.zenlafen.tasm.ui.image.fresco;

public class LynxNetworkImageRequest {
}
