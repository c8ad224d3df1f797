/*
 * Declares a listener that maps a resource URL to a replacement URL.
 */
package com.branevan.loader;

public class DefaultResourceLoader {

    public interface RedirectListener {
        public String redirect(String url);
    }
}
