package com.bytedance.lighten.core;

/**
 * Priority of an image request in the pipeline.
 */
public enum ImagePiplinePriority {
    LOW, MEDIUM, HIGH
}
