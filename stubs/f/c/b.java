// Stand-in for Dagger's Factory under its shrunk name f.c.b: is a dagger.internal.Factory.
package f.c;

public interface b<T> extends h.a.a<T>, dagger.internal.Factory<T> {
}
