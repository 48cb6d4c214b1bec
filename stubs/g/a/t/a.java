// Stand-in for RxJava's Action under its shrunk name g.a.t.a (run kept): is an io.reactivex.functions.Action.
package g.a.t;

public interface a extends io.reactivex.functions.Action {
}
