/*
 * Shared boxed Boolean flags and a boxed default request code value.
 */
package app.resources2;

/**
 * Defaults
 */
public final class Defaults {
    public static final Boolean ENABLED = Boolean.TRUE;
    public static final Boolean DISABLED = Boolean.FALSE;
    public static final Integer DEFAULT_REQUEST_CODE = 92;
}
