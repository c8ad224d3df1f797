// Stand-in for the Lynx renderer SDK's LynxAbility (not served by any registry); the abilities a Lynx page gives an animation element.
package com.zenlafen.animax.ability;

public class LynxAbility extends BaseAbility {
}
