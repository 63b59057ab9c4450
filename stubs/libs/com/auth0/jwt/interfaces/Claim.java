// Stand-in for java-jwt's (com.auth0:java-jwt) Claim: one payload claim; toString() is its JSON text.
package com.auth0.jwt.interfaces;

public interface Claim {
    String asString();
}
