// Stand-in for the LINE SDK's (com.linecorp.linesdk) Scope: a permission asked for at sign-in.
package com.linecorp.linesdk;

public class Scope {
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    public Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
