package app.cycle.notes;

import app.common.rx.util.RxErrors;
import e.h.a.a.k.usecase.ObservableUseCase;

// Emits the known type names, led by the type name of the given cycle day type.
public class CycleDayQuery extends ObservableUseCase {
	@Override public Object run(Object o) {
		Integer cycleDayType = (Integer) o;
		if (cycleDayType == null) {
			return RxErrors.error("CycleDayType cannot be null");
		} else {
			// The day type becomes one type name, then that name leads the known type names.
			g.a.n name = g.a.n.b(cycleDayType).d(CycleDayTypeName.INSTANCE);
			return name.d(MoveTagToFront.INSTANCE);
		}
	}
}
