/*
 * Checked exception for a failed conversion, with or without a message.
 */
package app.convert;

public class ConversionException extends Exception {
    public ConversionException() {
        super();
    }

    public ConversionException(String msg) {
        super(msg);
    }
}
