/*
 * Picks one of two fixed Cyrillic event names depending on whether feedback was given, and adds no
 * properties.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class RatingBannerDislikeFeedbackEvent extends AnalyticsEvent {
    public RatingBannerDislikeFeedbackEvent(boolean withFeedback) {
        super(withFeedback ? "Баннер - Оценка - Не нравится - Отзыв" : "Баннер - Оценка - Не нравится - Без отзыва");
    }
}
