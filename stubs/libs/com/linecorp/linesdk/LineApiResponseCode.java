// Stand-in for the LINE SDK's (com.linecorp.linesdk) LineApiResponseCode.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS, CANCEL, INTERNAL_ERROR
}
