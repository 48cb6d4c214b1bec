// Stand-in for appcompat's AppCompatActivity under its shrunk name d.b.k.l_2: is an androidx.appcompat.app.AppCompatActivity.
package d.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import d.k.a.r;

public class l_2 extends AppCompatActivity {
    // getSupportFragmentManager
    public Manager p() {
        return new Manager(getSupportFragmentManager());
    }

    /**
     * The support FragmentManager under its shrunk member names.
     */
    public static final class Manager {
        public final FragmentManager manager;

        public Manager(FragmentManager manager) {
            this.manager = manager;
        }

        // beginTransaction
        public r a() {
            return new r(manager.beginTransaction());
        }
    }
}
