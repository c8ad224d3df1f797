/*
 * Declares an empty public class MimeTypes, with no fields or methods inside.
 */
package com.vivo.media.common.util;

public class MimeTypes {
}
