package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.IntList;
import e.h.a.a.k.usecase.Pair;
import java.util.ArrayList;

/**
 * Collects (first, last) ranges of the days below the state's start index that are not
 * in the cycle's excluded days, and pairs the state with them.
 */
public final class GroupRuns implements g.a.t.e_2 {

   public static final GroupRuns INSTANCE = new GroupRuns();

   @Override public final Object a(Object value) {
      CyclePlanner.PlanState state = (CyclePlanner.PlanState) value;
      CycleConfig config = state.previous;
      // Only days below startIndex are scanned. A startIndex of zero or less yields an empty list.
      int totalDays = state.startIndex;
      IntList daysNotSpotted = config.excludedDays;
      int run = 0;
      int currentDay = -1;
      int run1, run2;
      run1 = run2 = -1;
      ArrayList<Pair<Integer, Integer>> acc = new ArrayList<>();
      // Days outside excludedDays widen the open range. The first one sets run1 and later ones
      // move run2.
      for (int day = 0; day < totalDays; ++day) {
         if (daysNotSpotted.contains(day)) {
            // Example: with startIndex 4 and excludedDays {1}, the scan gives the single range (0,
            // 3).
            if (day != currentDay + run) {
               currentDay = day;
            } else if (++run >= 6 && run1 != -1) {
               // A range with only one included day is reported as (run1, run1).
               acc.add(new Pair(run1, run2 != -1 ? run2 : run1));
               currentDay = day;
               run1 = run2 = -1;
            }
            // A run starts again only where currentDay was just set; consecutive days keep counting.
            if (currentDay == day) run = 1;
         } else if (run1 == -1) {
            run1 = day;
         } else {
            run2 = day;
         }
      }
      // A range still open when the scan ends is added here.
      if (run1 != -1) {
         acc.add(new Pair<>(run1, run2 != -1 ? run2 : run1));
      }
      return new Pair(state, acc);
   }
}
