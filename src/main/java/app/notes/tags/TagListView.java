/*
 * A row view that loads one day's log entry for a key, shows the key's title and icon, and lists
 * its tags as chips whose taps save or remove that tag. The constructor builds its own
 * NoteListPresenter from the app component and the notes factories. bindDate starts the query and
 * fills the header, and each query's subscription is added to the presenter's disposables. Chip
 * taps come back through onTagClick, change notices go to the NoteChangeListener, and setDelegate
 * and onDetachedFromWindow drive the lazily made mvpDelegate.
 */
package app.notes.tags;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroro.pregnancy.periodtracker.R;

import app.calendar.ui.DayInfoNoteChangeListener;
import app.cycle.notes.DayEntryQuery;
import app.cycle.notes.RemoveNoteQuery;
import app.cycle.notes.SaveNoteQuery;
import app.di.AppComponent;
import app.di.AppInjector;
import app.log.tags.LogEntry;
import app.log.tags.TagList;
import e.h.a.a.k.usecase.ToObservableError;
import app.notes.di.CacheFactory;
import app.notes.di.DataSourceFactory;
import app.notes.di.DatabaseFactory;
import app.notes.di.MapperFactory;
import app.notes.di.RepositoryModule;
import app.notes.di.ServiceBundleFactory;
import app.notes.di.StoreFactory;
import app.notes.mvp.NoteListPresenter;
import app.notes.mvp.NoteListener;
import app.notes.mvp.NoteSaveConsumer;
import app.notes.mvp.NoteUpdateConsumer;
import app.notes.mvp.StackTraceLogger;
import app.tracker.resource.ResourceProvider;
import app.tracker.resource.ResourceProviderFactory;

import g.a.n;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

public class TagListView extends RelativeLayout implements TagChipAdapter.TagChipListener, NoteListener {

    public NoteListPresenter presenter;
    public e.b.a.b<NoteListener> mvpDelegate;
    public e.b.a.b delegate;
    public TagChipAdapter tagAdapter;
    public NoteChangeListener noteChangeListener;
    public TextView titleView;

    public TagListView(Context context) {
        super(context);
        // Throws NullPointerException when the injector has no component, before any presenter is
        // built.
        AppComponent component = AppInjector.getInstance().getAppComponent();

        if (component == null) {
            throw new NullPointerException();
        }

        RepositoryModule module = new RepositoryModule();
        DataSourceFactory dataSourceFactory = new DataSourceFactory(component);
        h.a.a mapperAdapter = f.c.a.a(new MapperFactory(module, dataSourceFactory));
        h.a.a storeAdapter = f.c.a.a(new StoreFactory(module, dataSourceFactory));
        DatabaseFactory databaseFactory = new DatabaseFactory(component);
        h.a.a cacheDataSource = f.c.a.a(new CacheFactory(module, dataSourceFactory));
        ServiceBundleFactory bundleFactory = new ServiceBundleFactory(module,
                mapperAdapter,
                storeAdapter,
                databaseFactory,
                cacheDataSource);
        presenter = (NoteListPresenter) f.c.a.a(bundleFactory).a();

        // Inflates row_tag_list with this view as root, so the lookups below find its children.
        RelativeLayout.inflate(getContext(), R.layout.row_tag_list, this);

        // In the layout editor titleView and tagAdapter stay null, so bindDate and onNoteUpdated
        // must not run there.
        if (!isInEditMode()) {

            titleView = findViewById(R.id.tvListTitle);

            RecyclerView recycler = findViewById(R.id.rvNotes);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recycler.setLayoutManager(layoutManager);
            tagAdapter = new TagChipAdapter(this);
            recycler.setAdapter(tagAdapter);
        }
    }

    // Removes the tag if it is already selected, otherwise saves it
    @Override
    public void onTagClick(LogEntry entry, String tag) {
        // Membership is checked in tagList.getTags(), and the entry must be a TagList. Either
        // query's chain is given Schedulers.io() and the main-thread scheduler, is passed
        // NoteSaveConsumer and StackTraceLogger.INSTANCE, and is added to the presenter's
        // disposables.
        NoteListPresenter presenter = this.presenter;
        CompositeDisposable disposables = presenter.disposables;
        TagList tagList = (TagList) entry;
        disposables.add((tagList.getTags().contains(tag)
                ? ((n) presenter.removeNoteQuery.execute(new RemoveNoteQuery.RemoveNoteParams(tagList, tag))).e(ToObservableError.INSTANCE)
                : ((n) presenter.saveNoteQuery.execute(new SaveNoteQuery.SaveNoteParams(tagList, tag))).e(ToObservableError.INSTANCE))
                .b(Schedulers.io()).a(AndroidSchedulers.mainThread())
                .a(new NoteSaveConsumer(presenter), StackTraceLogger.INSTANCE));
    }

    /**
     * Starts the day-entry query for this date and key and, without waiting for it, sets the title
     * text and start-side icon from the key's ResourceProvider; the zeros mean no drawable in the
     * other slots.
     */
    public void bindDate(String key, Date date) {
        NoteListPresenter presenter = this.presenter;
        presenter.disposables.add(((n) presenter.dayEntryQuery.execute(new DayEntryQuery.DayEntryParams(date, key)))
                .e(ToObservableError.INSTANCE).b(Schedulers.io()).a(AndroidSchedulers.mainThread())
                .a(new NoteUpdateConsumer(presenter), StackTraceLogger.INSTANCE));

        ResourceProvider provider = ResourceProviderFactory.getProvider(key);
        titleView.setText(provider.getTitleRes());
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(provider.getIconRes(), 0, 0, 0);
    }

    /**
     * Built once on first use, with the view id at that moment as its tag. NotesAdapter sets the
     * id to the row position first, so row 3 gets "3", and later id or delegate changes don't
     * reach it. With no id set, the tag is "-1", from View.NO_ID.
     */
    private e.b.a.b<NoteListener> getDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new e.b.a.b<>(this);
            String delegateTag = String.valueOf(getId());
            mvpDelegate.a(delegate, delegateTag);
        }

        return mvpDelegate;
    }

    @Override
    public void onNoteUpdated(LogEntry entry) {
        // The entry must be a TagList, since the chip adapter casts it.
        tagAdapter.setData(entry);
    }

    @Override
    public void onNotesDatesUpdated(String key) {
        // A listener that is not a DayInfoNoteChangeListener throws ClassCastException here, and a
        // null listener is skipped.
        if (noteChangeListener != null) {
            ((DayInfoNoteChangeListener) noteChangeListener).onNoteChanged();
        }
    }

    public NoteListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onTagClose(LogEntry entry, String tag) {
        // Close taps only notify the listener, with the same cast rule as onNotesDatesUpdated.
        if (noteChangeListener != null) {
            ((DayInfoNoteChangeListener) noteChangeListener).onNoteChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If setDelegate never ran, this first call builds the delegate with a null parent
        // delegate.
        getDelegate().f();
        getDelegate().e();
    }

    public void setDelegate(e.b.a.b delegate) {
        this.delegate = delegate;
        // The field must be assigned before getDelegate, because its first call reads it.
        getDelegate().b();
        getDelegate().a();
    }

    public void setNoteChangeListener(NoteChangeListener listener) {
        this.noteChangeListener = listener;
    }
}
