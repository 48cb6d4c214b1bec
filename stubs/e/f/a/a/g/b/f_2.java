// Stand-in for MPAndroidChart's IPieDataSet under its shrunk name e.f.a.a.g.b.f_2 (the library is
// not served). The app only uses it as a type.
package e.f.a.a.g.b;

public interface f_2 extends d_2<e.f.a.a.d.h_2> {
}
