/*
 * Click handler that ignores which view was clicked and always forwards the click to
 * notifyFingerprint on the PinKeyBoard it was built with.
 */
package app.pin.keyboard;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.pin.extras.PinKeyBoard;

public class PinKeyBoardClickListener implements View.OnClickListener {
    public final PinKeyBoard keyboard;

    public PinKeyBoardClickListener(PinKeyBoard pinKeyBoard) {
        keyboard = pinKeyBoard;
    }

    @Override
    public final void onClick(View view) {
        keyboard.notifyFingerprint();
    }
}
