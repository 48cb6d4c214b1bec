/*
 * Maps an inflated layout to its binding class. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id
 * into a local code from 1 to 6. The single-view a() switches on that code, checks the view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching binding. Layouts
 * missing from the table give null, as does the array-taking a() in every case that does not
 * throw. The no-argument a() returns a one-element list holding a new d.j.g.b.a.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.R;

import app.databinding.ContentLoadingBinding;
import app.databinding.CalendarBinding;
import app.databinding.DayInfoBinding;
import app.databinding.PinInputBinding;
import app.databinding.SettingsBinding;
import app.databinding.SwitchItemBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends d.j.b {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key. The checks for a
   * value above 0 below rely on this to tell an unknown layout from a known one.
   */
  private static final int LAYOUT_ACTIVITYFIRSTTIME = 1;

  private static final int LAYOUT_ACTIVITYSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTEDITITEMPIN = 3;

  private static final int LAYOUT_FRAGMENTTIMECALENDAR = 4;

  private static final int LAYOUT_LAYOUTDAYCYCLEINFO = 5;

  private static final int LAYOUT_ROWSETTING = 6;

  /**
   * Sized for its six entries and filled in the static block below; the methods here only read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firsttime, LAYOUT_ACTIVITYFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_item_pin, LAYOUT_FRAGMENTEDITITEMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_calendar, LAYOUT_FRAGMENTTIMECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daycycle_info, LAYOUT_LAYOUTDAYCYCLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_setting, LAYOUT_ROWSETTING);
  }

  @Override
  public ViewDataBinding a(d.j.d_2 component, View view, int layoutId) {
    // For example, R.layout.fragment_time_calendar maps to 4, so the switch expects the tag
    // "layout/fragment_time_calendar_0" and returns a CalendarBinding. An unlisted id maps to 0
    // and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error rather than a null result.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFIRSTTIME: {
          // Matching is exact: any other tag, even another layout's, throws an
          // IllegalArgumentException that names the layout and the tag received. The binding class
          // names do not follow the layout names, so pair them by case code.
          if("layout/activity_firsttime_0".equals(tag)) {
            return new ContentLoadingBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_firsttime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITITEMPIN: {
          if("layout/fragment_edit_item_pin_0".equals(tag)) {
            return new PinInputBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_edit_item_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMECALENDAR: {
          if("layout/fragment_time_calendar_0".equals(tag)) {
            return new CalendarBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_time_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYCYCLEINFO: {
          if("layout/layout_daycycle_info_0".equals(tag)) {
            return new DayInfoBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for layout_daycycle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSETTING: {
          if("layout/row_setting_0".equals(tag)) {
            return new SwitchItemBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for row_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every listed code either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding a(d.j.d_2 component, View[] views, int layoutId) {
    // Checking for null and empty first guarantees views[0] below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout the method returns null once views[0] has a tag; only a missing tag
    // changes the outcome, by throwing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<d.j.b> a() {
    // Capacity 1 matches the single element added.
    ArrayList<d.j.b> result = new ArrayList<d.j.b>(1);
    result.add(new d.j.g.b.a());
    return result;
  }
}
