// Stand-in for core's FingerprintManagerCompat under its shrunk name d.g.g.a.a: holds an androidx.core.hardware.fingerprint.FingerprintManagerCompat (a final class).
package d.g.g.a;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public final class a {
    public final FingerprintManagerCompat manager;

    // from
    public a(Context context) {
        this.manager = FingerprintManagerCompat.from(context);
    }

    // hasEnrolledFingerprints
    public boolean a() {
        return manager.hasEnrolledFingerprints();
    }

    // isHardwareDetected
    public boolean b() {
        return manager.isHardwareDetected();
    }
}
