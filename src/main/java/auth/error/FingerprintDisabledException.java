/*
 * Raised when canAuthenticate reports false while fingerprint is checked or requested.
 */
package auth.error;

public class FingerprintDisabledException extends Exception {
}
