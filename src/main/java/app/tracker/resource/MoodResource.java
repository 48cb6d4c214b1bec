/*
 * Maps the mood tracker to its title and icon, and each listed mood tag to its string resource;
 * unmatched tags fall back to the stress string.
 */
package app.tracker.resource;

import com.jalroro.pregnancy.periodtracker.R;

public class MoodResource implements ResourceProvider {

    @Override
    public int getTitleRes() {
        return R.string.mood;
    }

    @Override
    public int getValueRes(String tag) {
        // Left unassigned here; every case plus default assigns it, which the compiler checks
        // before the return.
        int res;
        switch (tag) {
            case "indifferent":
                res = R.string.mood_indifferent;
                break;
            case "happy":
                res = R.string.mood_happy;
                break;
            case "sad":
                res = R.string.mood_sad;
                break;
            case "angry":
                res = R.string.mood_angry;
                break;
            case "excited":
                res = R.string.mood_excited;
                break;
            case "panicking":
                res = R.string.mood_panicking;
                break;
            case "inspired":
                res = R.string.mood_inspired;
                break;
            case "melancholy":
                res = R.string.mood_melancholy;
                break;
            case "neutral":
                res = R.string.mood_neutral;
                break;
            case "anxious":
                res = R.string.mood_anxious;
                break;
            case "changeable":
                res = R.string.mood_changeable;
                break;
            // An unlisted tag returns mood_stress; since String switch matching is case-sensitive,
            // "Happy" with a capital letter lands here too.
            default:
                res = R.string.mood_stress;
                break;
        }
        return res;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_womenmood;
    }
}
