/*
 * Drives the note screen for one date. setDate loads that date's NoteTags through dateNotesQuery.
 * saveNoteText can first store the text with addTag, then reloads the date's notes and saves the
 * text through saveLongNoteQuery. Results reach showNote, which picks one of three view calls on
 * e_4. Both chains keep their subscriptions in disposables, which a() disposes. The date field is
 * shared state: setDate writes it, and saveNoteText and NoteReloadConsumer read it.
 */
package app.note.presenter;

import android.text.TextUtils;

import app.cycle.notes.DateNotesQuery;
import app.cycle.notes.RemoveNoteQuery;
import app.cycle.notes.SaveLongNoteQuery;
import app.log.tags.LogEntry;
import app.log.tags.presets.NoteTags;
import app.notes.model.tags.AddTag;
import app.notes.model.tags.RemoveTag;
import e.h.a.a.k.usecase.ToCompletableError;
import e.h.a.a.k.usecase.ToObservableError;
import g.a.n;
import g.a.p;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

public class NotePresenter extends e.b.a.d_2<NoteView> {
    public final DateNotesQuery dateNotesQuery;
    public final SaveLongNoteQuery saveLongNoteQuery;
    public final AddTag addTag;
    public final RemoveTag removeTag;
    public final RemoveNoteQuery removeNoteQuery;

    /**
     * Null until setDate first runs; saveNoteText passes whatever it holds straight to
     * dateNotesQuery.
     */
    public Date date;
    public CompositeDisposable disposables = new CompositeDisposable();

    public NotePresenter(RemoveNoteQuery removeNoteQuery,
                         SaveLongNoteQuery saveLongNoteQuery,
                         DateNotesQuery dateNotesQuery,
                         RemoveTag removeTag,
                         AddTag addTag) {
        this.removeNoteQuery = removeNoteQuery;
        this.saveLongNoteQuery = saveLongNoteQuery;
        this.dateNotesQuery = dateNotesQuery;
        this.removeTag = removeTag;
        this.addTag = addTag;
    }

    @Override
    public void a() {
        // A disposed CompositeDisposable disposes anything added later right away, so chains
        // started after a() are cancelled at once.
        disposables.dispose();
    }

    /**
     * With saveLong false the text goes through addTag first (saveAsTag = !saveLong) and null or
     * empty text is dropped. With saveLong true the empty check is skipped. For example, ("",
     * false) returns at once, while ("", true) calls saveNoteText("", false).
     */
    public void updateNoteText(String text, boolean saveLong) {
        if (!saveLong) {
            if (TextUtils.isEmpty(text)) return;
        }
        saveNoteText(text, !saveLong);
    }

    public void setDate(Date date) {
        this.date = date;

        // Each call adds a new subscription. A loaded NoteTags goes to showNote and errors go to
        // ErrorPrinter; Schedulers.io() and AndroidSchedulers.mainThread() are supplied to the
        // chain in that order.
        disposables.add(((n) dateNotesQuery.execute(date))
                .e(ToObservableError.INSTANCE)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(new Consumer() {
                    @Override
                    public final void accept(Object obj) {
                        NotePresenter.this.showNote((NoteTags) obj);
                    }
                }, ErrorPrinter.INSTANCE)
        );
    }

    public final void saveNoteText(String text, boolean saveAsTag) {
        // With saveAsTag, the text is first stored through addTag under the "text" key.
        // Otherwise addTag is never called.
        g.a.a noteSaveChain = saveAsTag ?
                ((g.a.a) addTag.execute(new AddTag.TagParams("text", text))).a(ToCompletableError.INSTANCE)
                : e.g.a.a.c.b.c_2.a(g.a.u.e.a.d_2.b);

        // After that first step, dateNotesQuery runs for the current date. The loaded NoteTags,
        // the text and saveAsTag then go into saveLongNoteQuery, and its result is shown before
        // the view is asked to update dates.
        disposables.add(noteSaveChain
                .a(dateNotesQuery.execute(date).a(new Function() {
                    @Override
                    public final Object apply(Object obj) {
                        SaveLongNoteQuery saveLongNoteQuery = NotePresenter.this.saveLongNoteQuery;
                        SaveLongNoteQuery.SaveLongNoteParams params = new SaveLongNoteQuery.SaveLongNoteParams((NoteTags) obj, text, saveAsTag);
                        return ((n) saveLongNoteQuery.execute(params)).e(ToObservableError.INSTANCE);
                    }
                }))
                .b(Schedulers.io()).a(AndroidSchedulers.mainThread())
                .a(new Consumer() {
                    @Override
                    public final void accept(Object obj) {
                        NotePresenter notePresenter = NotePresenter.this;
                        NoteTags noteTags = (NoteTags) obj;
                        notePresenter.showNote(noteTags);
                        notePresenter.e_4.updateNoteDates();
                    }
                }, ErrorPrinter.INSTANCE)
        );
    }

    public p toggleNoteTag(String tag, NoteTags note) {
        // If the note already holds the tag, the tag is removed. Otherwise saveLongNoteQuery is
        // called with the tag as the text and the flag set to true.
        if (note.getTags().contains(tag)) return removeNoteTag(note, tag);
        return ((n) saveLongNoteQuery.execute(new SaveLongNoteQuery.SaveLongNoteParams(note, tag, true)))
                .e(ToObservableError.INSTANCE);
    }

    public n<LogEntry> removeNoteTag(NoteTags note, String tag) {
        // Shared by toggleNoteTag and RemoveNoteTagFunction; the note and tag travel together in
        // one RemoveNoteParams.
        return ((n) removeNoteQuery.execute(new RemoveNoteQuery.RemoveNoteParams(note, tag))).e(ToObservableError.INSTANCE);
    }

    public void showNote(NoteTags note) {
        String longNote = note.getLongNote(null);
        // Order matters: a note with count -1 and no notes shows the empty view even if it has a
        // long note. A note with count 3 and no long note falls through to the tag list.
        if (note.count == -1 && note.notes.isEmpty()) {
            e_4.showEmptyNoteView(note);
        } else if (longNote != null) {
            e_4.showLongContentView(note);
        } else {
            e_4.showTagListView(note);
        }
    }
}
