// Stand-in for reactive-streams' Publisher under its shrunk name l.a.a: is an org.reactivestreams.Publisher.
package l.a;

public interface a<T> extends org.reactivestreams.Publisher<T> {
}
