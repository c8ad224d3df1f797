/*
 * Empty class with no fields or methods, so it carries no settings.
 */
package com.vivo.extractor;

public class Config {
}
