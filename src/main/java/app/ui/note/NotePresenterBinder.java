/*
 * Tells the MVP library how to fill NoteView's presenter field. getPresenterFields returns one
 * binding that describes the field named "presenter" as a local NotePresenter with no tag. That
 * binding stores a given presenter into the field and supplies the presenter the view already
 * holds.
 */
package app.ui.note;

import app.note.presenter.NotePresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class NotePresenterBinder extends PresenterBinder<NoteView> {
    @Override
    public List<PresenterField<NoteView>> getPresenterFields() {
        List<PresenterField<NoteView>> result = new ArrayList<PresenterField<NoteView>>(1);
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends PresenterField<NoteView> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, NotePresenter.class);
        }

        @Override
        public void bind(NoteView object, MvpPresenter presenter) {
            // The cast throws ClassCastException if anything other than a NotePresenter is passed
            // in.
            object.presenter = (NotePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(NoteView object) {
            // Returns the instance built in NoteView's constructor, so the presenter offered for
            // binding is that one.
            return object.getPresenter();
        }
    }
}
