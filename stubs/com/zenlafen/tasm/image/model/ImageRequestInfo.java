// Stand-in for the Lynx renderer SDK's ImageRequestInfo (not served by any registry); renders nothing.
package com.zenlafen.tasm.image.model;

public class ImageRequestInfo {
}
