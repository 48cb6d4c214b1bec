// Stand-in for multidex's MultiDexApplication under its shrunk name d.p.b: is an androidx.multidex.MultiDexApplication.
package d.p;

import androidx.multidex.MultiDexApplication;

public class b extends MultiDexApplication {
}
