// Stand-in for RxJava's MaybeSource under its shrunk name g.a.j_2: is an io.reactivex.MaybeSource.
package g.a;

public interface j_2<T> extends io.reactivex.MaybeSource<T> {
}
