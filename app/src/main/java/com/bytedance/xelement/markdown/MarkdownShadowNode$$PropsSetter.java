/*
 * Routes each property update for the markdown shadow node by its attribute name to the matching
 * setter on MarkdownShadowNode, reading the value from the diff map with a getter of the right
 * type. Numeric and boolean reads fall back to 0 or false when the entry has no usable value. Any
 * name not listed is passed to the base setter, so inherited properties still apply.
 */
package com.bytedance.xelement.markdown;

import com.zenlafen.tasm.behavior.StylesDiffMap;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.behavior.shadow.ShadowNode$$PropsSetter;

public class MarkdownShadowNode$$PropsSetter extends ShadowNode$$PropsSetter {

    @Override
    public void setProperty(ShadowNode node, String name, StylesDiffMap props) {
        // The cast assumes this setter is only paired with MarkdownShadowNode; any other node type
        // throws ClassCastException before a property is read.
        MarkdownShadowNode view = (MarkdownShadowNode)node;
        // Java string switches compare with equals, so attribute names must match exactly,
        // including case and hyphens.
        switch (name) {
            case "markdown-max-height":
                view.setMarkdownMaxHeight(props.getFloat(name , 0F));
                break;
            case "initial-animation-step":
                view.setInitialAnimationStep(props.getInt(name , 0));
                break;
            // The raw string is passed on, and the node maps only the literal "typewriter" to
            // typewriter mode and every other string to direct display.
            case "animation-type":
                view.setAnimationType(props.getString(name));
                break;
            case "content-range":
                // The node reads index 0 as the range start and index 1 as the end, and keeps its
                // previous value for any missing entry.
                view.setMarkdownContentRange(props.getArray(name));
                break;
            case "typewriter-dynamic-height":
                view.setTypewriterAutoHeight(props.getBoolean(name , false));
                break;
            case "animation-frame-rate":
                view.setAnimationFrameRate(props.getFloat(name , 0F));
                break;
            case "animation-velocity":
                view.setAnimationVelocity(props.getFloat(name , 0F));
                break;
            case "allow-break-around-punctuation":
                view.setAllowBreakAroundPunctuation(props.getBoolean(name , false));
                break;
            case "image-downsampling":
                view.setImageDownSampling(props.getBoolean(name , false));
                break;
            case "content-complete":
                view.setContentComplete(props.getBoolean(name , false));
                break;
            case "content-id":
                view.setContentID(props.getString(name));
                break;
            case "exposure-tags":
                view.setExposureTags(props.getArray(name));
                break;
            case "content":
                view.setContent(props.getString(name));
                break;
            case "markdown-style":
                view.setStyleSheet(props.getMap(name));
                break;
            case "image-sync-load":
                view.setImageSyncLoad(props.getBoolean(name , false));
                break;
            case "typewriter-height-transition-duration":
                view.setTypewriterHeightTransitionDuration(props.getFloat(name , 0F));
                break;
            case "text-maxline":
                view.setTextMaxLine(props.getInt(name , 0));
                break;
            // The attribute and setter names differ: this toggles the node's region-view flag,
            // which selects the onDrawFrame animation path instead of the measure-driven one.
            case "enable-region-view":
                view.setVSyncAnimation(props.getBoolean(name , false));
                break;
            default:
                super.setProperty(node, name, props);
        }
    }
}
