/*
 * Holds a growable list of Integer day numbers; the list constructor copies its argument, and
 * contains matches by Integer equality.
 */
package e.h.a.a.k.schedule;

import java.util.ArrayList;
import java.util.List;

public class IntList {
    public ArrayList<Integer> values;

    public IntList() {
        values = new ArrayList<>();
    }

    public IntList(List<Integer> array) {
        this.values = new ArrayList<>(array);
    }

    public boolean contains(Integer i) {
        return values.contains(i);
    }
}
