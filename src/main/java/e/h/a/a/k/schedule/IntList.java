package e.h.a.a.k.schedule;

import java.util.ArrayList;
import java.util.List;

public class IntList {
    public ArrayList<Integer> array;

    public IntList() {
        array = new ArrayList<>();
    }

    /**
     * Copies the list. A null list throws NullPointerException.
     */
    public IntList(List<Integer> array) {
        this.array = new ArrayList<>(array);
    }

    public boolean contains(Integer i) {
        return array.contains(i);
    }
}
