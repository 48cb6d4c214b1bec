package app.dayinfo.pie;

/**
 * The day panel's listener type; DayInfoViewHolder implements it.
 */
public interface DayInfoPanel {

    interface Listener {
    }
}
