// Stand-in for java-jwt's (com.auth0:java-jwt) JWTDecoder: splits a JWT and decodes its base64url
// JSON payload into claims. The signature is not verified (decoding only, as the real class does).
package com.auth0.jwt;

import com.auth0.jwt.interfaces.Claim;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the payload is decoded here, and a malformed token gives IllegalArgumentException; java-jwt
 * also parses the header and throws JWTDecodeException.
 */
public final class JWTDecoder {
    private final Map<String, Claim> claims;

    public JWTDecoder(String jwt) {
        if (jwt == null) throw new IllegalArgumentException("The token is null.");
        String[] parts = jwt.split("\\.", -1);
        if (parts.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + parts.length + ".");
        }
        JSONObject payload;
        try {
            payload = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            throw new IllegalArgumentException("The token's payload is not base64url-encoded JSON.", e);
        }
        Map<String, Claim> map = new LinkedHashMap<>();
        for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, new JsonClaim(payload.opt(key)));
        }
        claims = Collections.unmodifiableMap(map);
    }

    public Map<String, Claim> getClaims() {
        return claims;
    }

    private static final class JsonClaim implements Claim {
        private final Object value;

        JsonClaim(Object value) {
            this.value = value;
        }

        @Override
        public String asString() {
            return value instanceof String ? (String) value : null;
        }

        @Override
        public String toString() {
            if (value instanceof String) return JSONObject.quote((String) value);
            return value == null || value == JSONObject.NULL ? "null" : value.toString();
        }
    }
}
