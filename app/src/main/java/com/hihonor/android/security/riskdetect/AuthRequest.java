/*
 * Declares a type whose constructor and three string-taking methods a, b and c each throw a
 * RuntimeException when called.
 */
package com.hihonor.android.security.riskdetect;

public class AuthRequest {
    public AuthRequest() {
        throw new RuntimeException("Stub!");
    }

    public void a(String requestBody) {
        throw new RuntimeException("Stub!");
    }

    public void b(String requestHeader) {
        throw new RuntimeException("Stub!");
    }

    public void c(String requestUrl) {
        throw new RuntimeException("Stub!");
    }
}
