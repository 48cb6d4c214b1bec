// Stand-in for material-datetimepicker's TimePickerDialog under its shrunk name e.j.a.k.r: is a
// com.wdullaer.materialdatetimepicker.time.TimePickerDialog.
package e.j.a.k;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import d.b.k.l_2;

public class r extends TimePickerDialog {
    // newInstance
    public static r a(d_2 callback, int hourOfDay, int minute, boolean is24HourMode) {
        r dialog = new r();
        dialog.initialize(callback, hourOfDay, minute, 0, is24HourMode);
        return dialog;
    }

    // setAccentColor
    public void e(int color) {
        setAccentColor(color);
    }

    // show
    public void a(l_2.Manager manager, String tag) {
        show(manager.manager, tag);
    }

    // OnTimeSetListener
    public interface d_2 extends TimePickerDialog.OnTimeSetListener {
        // onTimeSet
        void a(r view, int hourOfDay, int minute, int second);

        @Override
        default void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            a((r) view, hourOfDay, minute, second);
        }
    }
}
