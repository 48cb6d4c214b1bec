/*
 * Rating banner event sent under a fixed Cyrillic name, with no properties.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class RatingBannerAppEvent extends AnalyticsEvent {
    public RatingBannerAppEvent() {
        super("Баннер - Оценка приложения");
    }
}
