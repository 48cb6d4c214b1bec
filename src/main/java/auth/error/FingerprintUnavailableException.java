/*
 * Raised when no biometrics are enrolled, or when the profile's type is not 2.
 */
package auth.error;

public class FingerprintUnavailableException  extends Exception{

}
