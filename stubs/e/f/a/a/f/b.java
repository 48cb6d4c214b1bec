// Stand-in for MPAndroidChart's Highlight under its shrunk name e.f.a.a.f.b (the library is not
// served). The app only passes a null Highlight[], so it has no members.
package e.f.a.a.f;

public class b {
}
