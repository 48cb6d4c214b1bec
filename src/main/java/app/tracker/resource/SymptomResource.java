/*
 * Maps the symptom tracker to its title and icon and each of sixteen symptom tags to a string id,
 * with chills also serving as the fallback.
 */
package app.tracker.resource;

import com.jalroro.pregnancy.periodtracker.R;

public class SymptomResource implements ResourceProvider {

    @Override
    public int getTitleRes() {
        return R.string.symptom;
    }

    @Override
    public int getValueRes(String tag) {
        // Every branch assigns res before its break, so it is definitely assigned at the return.
        int res;
        // Tags must match the cases exactly, underscores included: "muscle_pain" matches, but
        // "muscle pain" or "Muscle_pain" matches none and falls to the default.
        switch (tag) {
            case "fine":
                res = R.string.symptom_fine;
                break;
            case "acne":
                res = R.string.symptom_acne;
                break;
            case "headache":
                res = R.string.symptom_headache;
                break;
            case "backache":
                res = R.string.symptom_backache;
                break;
            case "muscle_pain":
                res = R.string.symptom_muscle_pain;
                break;
            case "cramps":
                res = R.string.symptom_cramps;
                break;
            case "fatigue":
                res = R.string.symptom_fatigue;
                break;
            case "insomnia":
                res = R.string.symptom_insomnia;
                break;
            case "increased_appetite":
                res = R.string.symptom_increased_appetite;
                break;
            case "sensitive_breasts":
                res = R.string.symptom_sensitive_breasts;
                break;
            case "bloating":
                res = R.string.symptom_bloating;
                break;
            case "nausea":
                res = R.string.symptom_nausea;
                break;
            case "colic_gas":
                res = R.string.symptom_colic_gas;
                break;
            case "constipation":
                res = R.string.symptom_constipation;
                break;
            case "diarrhea":
                res = R.string.symptom_diarrhea;
                break;
            // chills shares its label with default, so an unknown tag such as "fever" returns
            // symptom_chills and cannot be told apart from a real chills entry by the result.
            case "chills":
            default:
                res = R.string.symptom_chills;
                break;
        }
        return res;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_cherecteritics_symptoms;
    }
}
