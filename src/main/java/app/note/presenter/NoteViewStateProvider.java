/*
 * Its a() builds a new NoteViewState on every call and never reuses one.
 */
package app.note.presenter;

import e.b.a.j_2;

public class NoteViewStateProvider extends j_2 {
    @Override
    public e.b.a.l.a<? extends e.b.a.f_2> a() {
        return new NoteViewState();
    }
}
