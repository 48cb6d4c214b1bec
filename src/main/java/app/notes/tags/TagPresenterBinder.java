/*
 * Describes TagListView's presenter field as a one-element list, so the caller of a() can write a
 * NoteListPresenter into the view and read it back through getPresenter.
 */
package app.notes.tags;

import e.b.a.g_2;

import app.notes.mvp.NoteListPresenter;

import java.util.ArrayList;
import java.util.List;

public class TagPresenterBinder extends g_2<TagListView> {

    @Override
    public List<e.b.a.k.a<TagListView>> a() {
        List<e.b.a.k.a<TagListView>> fields = new ArrayList<>(1);
        fields.add(new TagPresenterField());
        return fields;
    }

    public class TagPresenterField extends e.b.a.k.a {
        public TagPresenterField() {
            // The descriptor carries the field name "presenter", LOCAL and the NoteListPresenter
            // class, and both methods below cast the target to TagListView.
            super("presenter", e.b.a.k.b.LOCAL, null,
                NoteListPresenter.class);
        }

        @Override
        public void a(Object target, e.b.a.d_2 presenter) {
            ((TagListView) target).presenter = (NoteListPresenter) presenter;
        }

        @Override
        public e.b.a.d_2 a(Object target) {
            return ((TagListView) target).getPresenter();
        }
    }
}
