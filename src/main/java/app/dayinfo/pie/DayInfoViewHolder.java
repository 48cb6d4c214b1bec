/*
 * Holds a DayInfoView so it can be passed where a DayInfoPanel.Listener is expected; it declares
 * no methods of its own.
 */
package app.dayinfo.pie;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

public class DayInfoViewHolder implements DayInfoPanel.Listener {

    public final DayInfoView view;

    public DayInfoViewHolder(DayInfoView view) {
        this.view = view;
    }
}
