/*
 * Chooses between two fixed Cyrillic event names by the willRate flag, and adds no properties.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class RatingBannerRateEvent extends AnalyticsEvent {
    public RatingBannerRateEvent(boolean willRate) {
        super(willRate ? "Баннер - Оценка - Нравится - Оценит" : "Баннер - Оценка - Нравится - Не оценит");
    }
}
