// Stand-in for MPAndroidChart's IDataSet under its shrunk name e.f.a.a.g.b.d_2 (the library is not
// served). The app only casts to it.
package e.f.a.a.g.b;

public interface d_2<T> {
}
