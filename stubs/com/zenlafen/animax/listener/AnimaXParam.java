// Stand-in for the Lynx renderer SDK's AnimaXParam (not served by any registry); details of one animation event.
package com.zenlafen.animax.listener;

public class AnimaXParam {
}
