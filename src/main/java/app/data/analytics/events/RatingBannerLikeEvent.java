/*
 * Chooses the event name from the liked flag, with one fixed Cyrillic name for each outcome.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class RatingBannerLikeEvent extends AnalyticsEvent {
    public RatingBannerLikeEvent(boolean liked) {
        super(liked ? "Баннер - Оценка - Нравится" : "Баннер - Оценка - Не нравится");
    }
}
