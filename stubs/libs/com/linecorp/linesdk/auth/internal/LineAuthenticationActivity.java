// Stand-in for the LINE SDK's sign-in activity (com.linecorp.linesdk.auth.internal): with a config
// extra it signs in at once, finishing with RESULT_OK and an "authentication_result" holding a
// LineLoginResult whose access token (valid 30 days) is signedInAccessToken (the LINE account
// "signed in" to): by default the one the seed data links to hanako (config.json line_links); a
// test may set another, or null for a fresh random one; without a config extra it finishes with
// an INTERNAL_ERROR result.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.auth.LineLoginResult;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

public class LineAuthenticationActivity extends Activity {
    /** The access token the stand-in sign-in issues; null gives a fresh random token each time. */
    public static volatile String signedInAccessToken = "line-token-hanako";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LineLoginResult result;
        if (getIntent().getParcelableExtra("authentication_config") == null) {
            result = LineLoginResult.error(LineApiResponseCode.INTERNAL_ERROR,
                    new LineApiError("The authentication config is not found."));
        } else {
            result = LineLoginResult.success(new LineCredential(new LineAccessToken(issueToken(),
                    TimeUnit.DAYS.toMillis(30), System.currentTimeMillis())));
        }
        setResult(RESULT_OK, new Intent().putExtra("authentication_result", result));
        finish();
    }

    private static String issueToken() {
        String token = signedInAccessToken;
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
            token = sb.toString();
        }
        return token;
    }
}
