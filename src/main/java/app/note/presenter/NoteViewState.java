/*
 * Implements NoteView by turning each call into a command object that can repeat the call on a
 * view, while also forwarding the call to the views in the set c. All four view methods follow the
 * same three steps. First the command is passed through b's a(...).a(a_4, ...). Then the method is
 * called on each view in c. Last, the same command is passed through b's a(...).b(a_4, ...). Each
 * command's a(view) casts the view to NoteView and repeats the original call with its stored
 * argument.
 */
package app.note.presenter;

import app.log.tags.presets.NoteTags;

import java.util.Set;

public class NoteViewState extends e.b.a.l.a<NoteView> implements NoteView {

    /**
     * Keeps the NoteTags given to showTagListView; the name string and the e.b.a.l.d.c_2 class go
     * to the superclass constructor.
     */
    public class ShowTagListViewCommand extends e.b.a.l.b {
        public final NoteTags note;

        public ShowTagListViewCommand(NoteTags noteTags) {
            super("showTagListView", e.b.a.l.d.c_2.class);
            this.note = noteTags;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((NoteView) view).showTagListView(this.note);
        }
    }

    @Override // app.note.presenter.NoteView
    public void showTagListView(NoteTags note) {
        ShowTagListViewCommand showTagListViewCommand = new ShowTagListViewCommand(note);
        e.b.a.l.c_2<NoteView> commands = this.b;
        // This call on b happens even when c is null or empty, and before any view is reached.
        commands.a(showTagListViewCommand).a(commands.a_4, showTagListViewCommand);
        Set<NoteView> set = this.c;
        // With a null or empty set, no view is called and the second call on b is skipped. With
        // two views, both get showTagListView with the same NoteTags before that call.
        if (!(set == null || set.isEmpty())) {
            for (NoteView view : this.c) {
                view.showTagListView(note);
            }
            e.b.a.l.c_2<NoteView> viewCommands = this.b;
            viewCommands.a(showTagListViewCommand).b(viewCommands.a_4, showTagListViewCommand);
        }
    }

    /**
     * Same shape as ShowTagListViewCommand, but its a(view) calls showLongContentView.
     */
    public class ShowLongContentViewCommand extends e.b.a.l.b {
        public final NoteTags note;

        public ShowLongContentViewCommand(NoteTags noteTags) {
            super("showLongContentView", e.b.a.l.d.c_2.class);
            this.note = noteTags;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((NoteView) view).showLongContentView(this.note);
        }
    }

    @Override // app.note.presenter.NoteView
    public void showLongContentView(NoteTags note) {
        ShowLongContentViewCommand showLongContentViewCommand = new ShowLongContentViewCommand(note);
        e.b.a.l.c_2<NoteView> commands = this.b;
        commands.a(showLongContentViewCommand).a(commands.a_4, showLongContentViewCommand);
        Set<NoteView> set = this.c;
        if (!(set == null || set.isEmpty())) {
            for (NoteView view : this.c) {
                view.showLongContentView(note);
            }
            e.b.a.l.c_2<NoteView> viewCommands = this.b;
            viewCommands.a(showLongContentViewCommand).b(viewCommands.a_4, showLongContentViewCommand);
        }
    }

    /**
     * Same shape again, with a(view) calling showEmptyNoteView.
     */
    public class ShowEmptyNoteViewCommand extends e.b.a.l.b {
        public final NoteTags note;

        public ShowEmptyNoteViewCommand(NoteTags noteTags) {
            super("showEmptyNoteView", e.b.a.l.d.c_2.class);
            this.note = noteTags;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((NoteView) view).showEmptyNoteView(this.note);
        }
    }

    @Override // app.note.presenter.NoteView
    public void showEmptyNoteView(NoteTags note) {
        ShowEmptyNoteViewCommand showEmptyNoteViewCommand = new ShowEmptyNoteViewCommand(note);
        e.b.a.l.c_2<NoteView> commands = this.b;
        commands.a(showEmptyNoteViewCommand).a(commands.a_4, showEmptyNoteViewCommand);
        Set<NoteView> set = this.c;
        if (!(set == null || set.isEmpty())) {
            for (NoteView view : this.c) {
                view.showEmptyNoteView(note);
            }
            e.b.a.l.c_2<NoteView> viewCommands = this.b;
            viewCommands.a(showEmptyNoteViewCommand).b(viewCommands.a_4, showEmptyNoteViewCommand);
        }
    }

    /**
     * Holds no argument, since updateNoteDates takes none; a(view) only repeats that call.
     */
    public class UpdateNoteDatesCommand extends e.b.a.l.b {
        public UpdateNoteDatesCommand() {
            super("updateNoteDates", e.b.a.l.d.c_2.class);
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((NoteView) view).updateNoteDates();
        }
    }

    @Override // app.note.presenter.NoteView
    public void updateNoteDates() {
        // A new command is made per call, so two calls pass two separate command objects to b.
        UpdateNoteDatesCommand updateNoteDatesCommand = new UpdateNoteDatesCommand();
        e.b.a.l.c_2<NoteView> commands = this.b;
        commands.a(updateNoteDatesCommand).a(commands.a_4, updateNoteDatesCommand);
        Set<NoteView> set = this.c;
        if (!(set == null || set.isEmpty())) {
            for (NoteView view : this.c) {
                view.updateNoteDates();
            }
            e.b.a.l.c_2<NoteView> viewCommands = this.b;
            viewCommands.a(updateNoteDatesCommand).b(viewCommands.a_4, updateNoteDatesCommand);
        }
    }
}
