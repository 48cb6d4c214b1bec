/*
 * Passes the given list of types to the dao's findCreatedAtsByTypes and maps its result through
 * ListMapper as an observable; a null list gives an error stream without any query.
 */
package app.cycle.notes;

import app.common.rx.util.RxErrors;
import app.notes.ListMapper;
import app.notes.NoteDaoImpl;
import app.notes.NoteStore;
import app.log.tags.Tracked;
import e.h.a.a.k.usecase.ObservableUseCase;
import java.util.List;

// Queries the dao for the entries of the given types.
public class TypesQuery extends ObservableUseCase
{
	public final Tracked repository;

	public TypesQuery(Tracked repository) {
		this.repository = repository;
	}

	@Override public Object run(Object o) {
		List types = (List) o;
		return types != null ? new g.a.n<>(((NoteDaoImpl) ((NoteStore) repository).dao).findCreatedAtsByTypes(types).map(ListMapper.INSTANCE)) :
				RxErrors.error("Types can't be null");
	}
}
