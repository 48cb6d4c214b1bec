/*
 * The five calls a PIN screen view takes; PinViewState implements them by recording and forwarding
 * each one.
 */
package app.pin.view;

import e.b.a.f_2;

public interface PinView extends f_2 {
    void setFingerPrintAuthSuccess();
    void showInvalidPinView();
    void showValidPinView();
    void showFingerPrintAuthError(String text);
    void showFingerPrintAvailable(boolean available);
}
