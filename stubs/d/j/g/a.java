// Stand-in for the data-binding runtime's R.id under its shrunk name d.j.g.a (not served): the view
// tag key a binding is stored under, the id dataBinding declared in res/values/databinding.xml.
package d.j.g;

public class a {
  public static final int dataBinding = com.jalroro.pregnancy.periodtracker.R.id.dataBinding;
}
