// Stand-in for RxJava's CompletableSource under its shrunk name g.a.e_2: is an io.reactivex.CompletableSource.
package g.a;

public interface e_2 extends io.reactivex.CompletableSource {
}
