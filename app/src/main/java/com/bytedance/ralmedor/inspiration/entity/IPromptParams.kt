/*
 * Marker interface with no members, implemented by both the image and the video parameter bases.
 */
package com.bytedance.ralmedor.inspiration.entity

interface IPromptParams {

}
