// Stand-in for RxJava's SingleSource under its shrunk name g.a.p: is an io.reactivex.SingleSource.
package g.a;

public interface p<T> extends io.reactivex.SingleSource<T> {
}
