/*
 * A note row for a given date. The constructor builds its own NotePresenter from the app component
 * and inflates row_text_note. The presenter's three show methods then switch the row between an
 * empty editor, an editor with a tag-chip list, and a read-only long note. One TextWatcher follows
 * the editor held in activeEdit, and moveEditor and setupEditors pass it, the focus and the
 * visibility between noteEdit and customTagEdit. The save and edit buttons call postNote and
 * startEditing, and tag chips start Rx chains on the presenter. setDelegate should run before the
 * view detaches, so the MVP child delegate is created under its parent.
 */
package app.ui.note;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.MvpDelegate;
import com.jalroro.pregnancy.periodtracker.R;

import app.calendar.ui.DayInfoNoteChangeListener;
import app.di.AppComponent;
import app.di.AppInjector;
import app.log.tags.LogEntry;
import app.log.tags.presets.NoteTags;
import app.note.di.CoreDataProvider;
import app.note.di.GetNoteUseCaseFactory;
import app.note.di.NoteDataProvider;
import app.note.di.NoteInteractorFactory;
import app.note.di.NoteModule;
import app.note.di.NotePresenterFactory;
import app.note.di.SettingsProvider;
import app.note.di.TagGatewayFactory;
import app.note.di.TagListUseCaseFactory;
import app.note.di.TagSearchUseCaseFactory;
import app.note.di.UpdateNoteUseCaseFactory;
import app.note.presenter.ErrorPrinter;
import app.note.presenter.NoteByTagFunction;
import app.note.presenter.NotePresenter;
import app.note.presenter.NoteShowConsumer;
import app.note.presenter.RemoveNoteTagFunction;
import app.note.presenter.NoteReloadConsumer;
import app.notes.tags.NoteChangeListener;
import app.notes.tags.TagChipAdapter;
import e.h.a.a.k.usecase.ToCompletableError;

import app.common.lib.base.ui.util.Preconditions;

import dagger.internal.DoubleCheck;

import g.a.n;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import java.util.Date;

public class NoteView extends RelativeLayout implements app.note.presenter.NoteView, TagChipAdapter.TagChipListener {
    /**
     * Called through updateNoteDates, where it is cast to DayInfoNoteChangeListener, so any other
     * implementation fails with ClassCastException.
     */
    public NoteChangeListener noteChangeListener;
    public ImageButton postButton;
    public ImageButton editButton;
    public AppCompatEditText noteEdit;
    public AppCompatEditText customTagEdit;
    /**
     * The editor taking input and carrying textWatcher, set only to noteEdit or customTagEdit; it
     * stays null in layout-editor preview.
     */
    public AppCompatEditText activeEdit;
    public TagChipAdapter adapter;
    public RecyclerView customTagsList;
    public RelativeLayout editNoteLayout;
    public LinearLayout longNoteLayout;
    public TextView longNoteText;
    public TextView titleText;

    public NotePresenter presenter;
    /**
     * A single watcher object moved between editors; the removals in switchEditText and
     * afterTextChanged work because they pass this same instance.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Mirror the text into the other editor and switch to it when the note crosses the one-line limit
            boolean gainingMultiLine = activeEdit.getId() == R.id.edtTextNote;
            AppCompatEditText newActiveEditor = gainingMultiLine ? customTagEdit : noteEdit;
            // The inactive editor has no watcher attached, so setting its text does not re-enter
            // this callback; the mirrored text already has line breaks and tabs collapsed to
            // spaces.
            newActiveEditor.setText(normalizeWhitespace(s));

            // Editors switch when "noteEdit spans more than one line" disagrees with "noteEdit is
            // active". Example: with customTagEdit active (gainingMultiLine false) and noteEdit
            // now at 2 lines, the result is true, so input moves back to noteEdit and the tag list
            // is hidden.
            final boolean reachedMultiLine = gainingMultiLine != isMultiLine();
            if (reachedMultiLine) {
                moveEditor(activeEdit, newActiveEditor);
                animateTagList(gainingMultiLine);
            }
        }

        @Override
        public void afterTextChanged(Editable substring) {
            // Collapses each run of spaces, tabs and line breaks into one space, e.g. "a \n\n b"
            // becomes "a b"; a single leading or trailing space is kept.
            final String trimmedString = normalizeWhitespace(substring);
            if (!substring.toString().equals(trimmedString)) {
                // Without detaching the watcher first, setText would call back into this watcher.
                // After the replacement, the cursor goes to the end of the new text.
                activeEdit.removeTextChangedListener(textWatcher);
                activeEdit.setText(trimmedString);
                activeEdit.setSelection(trimmedString.length());
                activeEdit.addTextChangedListener(textWatcher);
            }
        }
    };
    public MvpDelegate delegate;
    /**
     * Child MVP delegate, created lazily by getDelegate and keyed by this view's id under
     * delegate.
     */
    public MvpDelegate<app.note.presenter.NoteView> delegateInstance;

    public NoteView(Context context) {
        super(context);
        AppInjector appInjector = AppInjector.getInstance();
        AppComponent appComponent = appInjector.getAppComponent();
        // Construction fails with NullPointerException if the app component has not been set on
        // AppInjector.
        if (appComponent == null) throw new NullPointerException();

        // Wire up the presenter's dependencies
        NoteModule module = new NoteModule();
        NoteDataProvider dataProvider = new NoteDataProvider(appComponent);
        // DoubleCheck caches the first instance each factory makes. These providers are created in
        // each constructor call, so every NoteView gets its own use cases. The update use case and
        // the presenter are given the same noteInteractorProvider and therefore share one
        // interactor.
        Provider getNoteUseCaseProvider = DoubleCheck.provider(new GetNoteUseCaseFactory(module, dataProvider));
        SettingsProvider settingsProvider = new SettingsProvider(appComponent);
        CoreDataProvider coreDataProvider = new CoreDataProvider(appComponent);
        Provider tagListUseCaseProvider = DoubleCheck.provider(new TagListUseCaseFactory(module, coreDataProvider));
        Provider noteInteractorProvider = DoubleCheck.provider(new NoteInteractorFactory(module, dataProvider, tagListUseCaseProvider));
        Provider updateNoteUseCaseProvider = DoubleCheck.provider(new UpdateNoteUseCaseFactory(module, dataProvider, settingsProvider, noteInteractorProvider));
        Provider tagGatewayProvider = DoubleCheck.provider(new TagGatewayFactory(module, coreDataProvider));
        Provider tagSearchUseCaseProvider = DoubleCheck.provider(new TagSearchUseCaseFactory(module, coreDataProvider));

        // The presenter is created here, one per view; NotePresenterBinder's providePresenter returns
        // this same instance.
        presenter = (NotePresenter) DoubleCheck.provider(new NotePresenterFactory(module, getNoteUseCaseProvider, updateNoteUseCaseProvider, noteInteractorProvider, tagGatewayProvider, tagSearchUseCaseProvider)).get();

        // Inflates with this view as parent, so the layout's views become children of this
        // RelativeLayout.
        RelativeLayout.inflate(getContext(), R.layout.row_text_note, this);
        int topPadding = Preconditions.dpToPx(getResources(), 16f);
        this.setPadding(0, topPadding, 0, 0);
        // In layout-editor preview no views are looked up, so the widget fields, activeEdit and
        // adapter stay null.
        if (!isInEditMode()) {
            noteEdit = (AppCompatEditText) findViewById(R.id.edtTextNote);
            customTagEdit = (AppCompatEditText) findViewById(R.id.edtCustomTag);
            customTagsList = (RecyclerView) findViewById(R.id.rvCustomTags);
            postButton = (ImageButton) findViewById(R.id.ibPostNote);
            editButton = (ImageButton) findViewById(R.id.ibEditNote);
            titleText = (TextView) findViewById(R.id.tvNotesTitle);
            editNoteLayout = (RelativeLayout) findViewById(R.id.rlEditNote);
            longNoteLayout = (LinearLayout) findViewById(R.id.llLongNote);
            longNoteText = (TextView) findViewById(R.id.tvLongNote);

            postButton.setOnClickListener(new SaveClickListener(this));
            editButton.setOnClickListener(new EditClickListener(this));
            // A scaleX of -1 mirrors the post icon horizontally when reverse_layout is true.
            postButton.setScaleX(getResources().getBoolean(R.bool.reverse_layout) ? -1 : 1);
            // Needs noteEdit and customTagEdit found above, since it attaches the watcher and the
            // focus listener to them.
            setupEditors();

            customTagsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            adapter = new TagChipAdapter(this);
            customTagsList.setAdapter(adapter);
        }
    }

    /**
     * Runs from noteEdit's focus listener. When noteEdit gains focus while empty, input moves to
     * customTagEdit and the soft keyboard is requested for it; losing focus or having text does
     * nothing.
     */
    public void showEditor(boolean show) {
        if (show && TextUtils.isEmpty(noteEdit.getText())) {
            moveEditor(noteEdit, customTagEdit);

            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(activeEdit, 0);
        }
    }

    @Override
    public void onTagClose(LogEntry tag, String currentView) {
        // Only currentView and the presenter's stored date feed the chain; the resulting
        // disposable is kept in the presenter's disposables.
        NotePresenter notePresenter = presenter;
        notePresenter.disposables.add(((g.a.a) notePresenter.removeTag.execute(currentView))
                .a(ToCompletableError.INSTANCE)
                .a(notePresenter.dateNotesQuery.execute(notePresenter.date))
                .a(new RemoveNoteTagFunction(notePresenter, currentView))
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(new NoteReloadConsumer(notePresenter), ErrorPrinter.INSTANCE));
    }

    /**
     * On Save
     */
    public void postNote() {
        // getTrimmedText returns null for blank text, so baseNote is true only when the active
        // editor has non-blank text.
        boolean baseNote = getTrimmedText(activeEdit) != null && getTrimmedText(activeEdit).length() != 0;
        boolean hasLongNoteText =  longNoteText.getText().length() != 0;
        // Example: a blank active editor and longNoteText "abc" give allowMerge true, so
        // updateNoteText receives null text with multiLine true.
        final boolean allowMerge = !baseNote && hasLongNoteText;
        final boolean multiLine = isMultiLine() || allowMerge;
        presenter.updateNoteText(getTrimmedText(activeEdit), multiLine);
        // Clearing runs through textWatcher and may switch editors; setupEditors afterwards makes
        // noteEdit the active editor in every case.
        if (activeEdit.getText() != null) activeEdit.getText().clear();
        longNoteText.setText("");
        setupEditors();
        Preconditions.hideKeyboard(getContext(), this);
    }

    /**
     * On Edit
     */
    public void startEditing() {
        longNoteLayout.setVisibility(View.GONE);
        editNoteLayout.setVisibility(View.VISIBLE);
        // The watcher moves to noteEdit before the long text is set. The copied text is therefore
        // normalized, with line breaks becoming spaces, and mirrored into customTagEdit.
        moveEditor(customTagEdit, noteEdit);
        activeEdit.setText(longNoteText.getText());

        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(activeEdit, 0);
    }

    @Override
    public void onTagClick(LogEntry tag, String currentView) {
        NotePresenter notePresenter = presenter;
        // The tag is cast to NoteTags, so any other LogEntry type throws ClassCastException; the
        // disposable is kept in the presenter's disposables.
        notePresenter.disposables.add(n.b((NoteTags) tag)
                .a(new NoteByTagFunction(notePresenter, currentView))
                .a(NoteTags.class)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(new NoteShowConsumer(notePresenter), ErrorPrinter.INSTANCE));
    }

    public final void switchEditText(AppCompatEditText removeWatcher, AppCompatEditText newEditText) {
        // The watcher is also removed from the new editor before being added, so it is never
        // registered twice there, which would fire every callback twice.
        removeWatcher.removeTextChangedListener(textWatcher);
        newEditText.removeTextChangedListener(textWatcher);
        newEditText.addTextChangedListener(textWatcher);
        // The cursor goes to the trimmed text's length, e.g. "hi  " puts it at 2; empty or blank
        // text puts it at 0.
        int selection = 0;
        if (!TextUtils.isEmpty(newEditText.getText())) {
            String trimmed = getTrimmedText(newEditText);
            if (trimmed != null) {
                selection = trimmed.length();
            }
        }
        newEditText.setSelection(selection);
    }

    /**
     * Built on the first call, under whatever parent delegate is set at that moment. If this runs
     * before setDelegate, the child keeps a null parent, because it is never rebuilt.
     */
    private MvpDelegate<app.note.presenter.NoteView> getDelegate() {
        if (delegateInstance == null) {
            delegateInstance = new MvpDelegate<>(this);
            delegateInstance.setParentDelegate(delegate, String.valueOf(getId()));
        }
        return delegateInstance;
    }

    /**
     * Returns null for a missing or blank editable, otherwise the text without surrounding
     * whitespace.
     */
    public final String getTrimmedText(AppCompatEditText note) {
        final Editable editable = note.getText();
        if (editable == null) return null;
        final String text = editable.toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }

    public String normalizeWhitespace(final CharSequence substring) {
        return substring.toString().replaceAll("( +|\\t|\\r?\\n)+", " ");
    }

    @Override
    public void updateNoteDates() {
        NoteChangeListener listener = this.noteChangeListener;
        // No-op when no listener has been set.
        if (listener != null) ((DayInfoNoteChangeListener) listener).onNoteChanged();
    }

    @Override
    public void showTagListView(NoteTags customTags) {
        // Editor state with the title and the add-another hint; the tag list animates in only if
        // the adapter ends up with items.
        titleText.setVisibility(View.VISIBLE);
        longNoteLayout.setVisibility(View.GONE);
        editNoteLayout.setVisibility(View.VISIBLE);
        noteEdit.setHint(R.string.notes_add_another);
        adapter.setData(customTags);
        animateTagList(true);
    }

    /**
     * The watcher moves before activeEdit changes, and focus comes last. Focusing noteEdit fires
     * its focus listener, which moves input on to customTagEdit when noteEdit is empty.
     */
    public void moveEditor(AppCompatEditText removeWatcher, AppCompatEditText newActiveEditor) {
        crossFade(removeWatcher, newActiveEditor);
        switchEditText(removeWatcher, newActiveEditor);
        activeEdit = newActiveEditor;
        newActiveEditor.requestFocus();
    }

    @Override
    public void showLongContentView(NoteTags customTags) {
        // Read-only state: the text comes from customTags.getLongNote(null), the editor is hidden
        // and the tag list animates out.
        titleText.setVisibility(View.VISIBLE);
        longNoteLayout.setVisibility(View.VISIBLE);
        editNoteLayout.setVisibility(View.GONE);
        longNoteText.setText(customTags.getLongNote(null));
        adapter.setData(customTags);
        animateTagList(false);
    }

    public void animateTagList(boolean show) {
        // Showing is skipped when the adapter is empty, but hiding always runs. Scale and alpha
        // reach 0 while the list keeps its visibility and layout space.
        if (!show || adapter.getItemCount() != 0) {
            customTagsList.animate()
                    .alpha(show ? 1.0f : 0.0f)
                    .scaleX(show ? 1.0f : 0.0f)
                    .scaleY(show ? 1.0f : 0.0f)
                    .setDuration(150)
                    .start();
        }
    }

    public boolean isMultiLine() {
        // Always measures noteEdit, even while customTagEdit is active; getLineCount is 0 before
        // layout, which counts as single-line.
        return noteEdit.getLineCount() > 1;
    }

    public final void crossFade(final AppCompatEditText removeWatcher, final AppCompatEditText activeEditor) {
        // The new editor is made VISIBLE first because an earlier call may have left it INVISIBLE
        // at alpha 0. Both fades last 150 ms, and the old editor turns INVISIBLE only when its
        // fade ends, so it keeps its layout space.
        activeEditor.setVisibility(VISIBLE);
        activeEditor.animate().setDuration(150).alpha(1f).start();
        removeWatcher.animate().setDuration(150).alpha(0f).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeWatcher.setVisibility(INVISIBLE);
            }
        }).start();
    }

    @Override
    public void showEmptyNoteView(NoteTags customTags) {
        // Empty state: no title, the add hint, and the tag list hidden.
        titleText.setVisibility(View.GONE);
        longNoteLayout.setVisibility(View.GONE);
        editNoteLayout.setVisibility(View.VISIBLE);
        noteEdit.setHint(R.string.notes_add);
        adapter.setData(customTags);
        animateTagList(false);
    }

    public NotePresenter getPresenter() {
        return presenter;
    }

    /**
     * Makes noteEdit the active editor without requesting focus. setOnFocusChangeListener replaces
     * any earlier listener, so repeated calls do not stack listeners.
     */
    public final void setupEditors() {
        crossFade(customTagEdit, noteEdit);
        switchEditText(customTagEdit, noteEdit);
        activeEdit = noteEdit;
        activeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showEditor(hasFocus);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Delegate state is saved before the delegate detaches.
        getDelegate().onSaveInstanceState();
        getDelegate().onDetach();
    }

    public void setDate(Date date) {
        // The presenter keeps this date; onTagClose passes it to dateNotesQuery.
        presenter.setDate(date);
    }

    public void setDelegate(MvpDelegate delegate) {
        // The parent is stored before getDelegate runs so the child delegate is created under it;
        // onCreate then onAttach follow in that order.
        this.delegate = delegate;
        getDelegate().onCreate();
        getDelegate().onAttach();
    }

    public void setNoteChangeListener(NoteChangeListener dayInfoNoteChangeListener) {
        this.noteChangeListener = dayInfoNoteChangeListener;
    }
}
