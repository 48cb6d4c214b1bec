// Stand-in for the data-binding runtime's DataBindingComponent under its shrunk name d.j.d_2 (not
// served): the bindings only pass it along.
package d.j;

public interface d_2 {
}
