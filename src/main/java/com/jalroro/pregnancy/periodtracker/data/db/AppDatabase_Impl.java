/*
 * Implements the database type by building an open helper whose callback creates, drops, prepares
 * and validates the four tables cycles, reminder, note and custom_tag at schema version 4. It also
 * empties those tables in one transaction, registers them with the invalidation tracker, and
 * builds each DAO lazily on its first request. On open, the callback saves the database handle and
 * then starts invalidation tracking. Before a migration it drops leftover FTS sync triggers, and
 * after a migration it compares each table's real layout with the expected one and throws on any
 * difference.
 */
package com.jalroro.pregnancy.periodtracker.data.db;

import android.content.Context;
import android.database.Cursor;

import app.cycle.CycleDao;
import app.cycle.CycleDaoImpl;
import app.notes.NoteDao;
import app.notes.NoteDaoImpl;
import app.reminder.storage.ReminderDao;
import app.reminder.storage.ReminderDaoImpl;
import app.tag.storage.TagDao;
import app.tag.storage.TagDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The four DAO fields below are filled lazily by their getters under this instance's lock, and
 * every DAO receives this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are volatile so the unlocked first read in each getter sees a fully built DAO.
  // Each field is named like its getter and the DAO type it holds.
  public volatile CycleDao cycleDao;

  public volatile TagDao tagDao;

  public volatile ReminderDao reminderDao;

  public volatile NoteDao noteDao;

  // Wraps the delegate in a RoomOpenHelper together with two hash strings, then lets the factory
  // from the configuration build a helper for the configured context and file name.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Factory _openHelperFactory = configuration.sqliteOpenHelperFactory;
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has some of the tables without
        // failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cycles` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `period_start` INTEGER, `period_end` INTEGER, `intensity_raw` TEXT)");
        // Because reminder_type is the primary key, the table holds at most one row for each
        // reminder type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`reminder_type` INTEGER NOT NULL, `remind_at` INTEGER, `is_active` INTEGER NOT NULL, `is_repeatable` INTEGER NOT NULL, `reminder_meta` TEXT, PRIMARY KEY(`reminder_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER, `type` TEXT, `note_map` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_tag` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_name` TEXT, `note_type` TEXT)");
        // The marker row uses id 42, and INSERT OR REPLACE keeps it a single row. Its hash must
        // equal the first hash string passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a28a18364712b7213ec0a53f9ebe5a1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four data tables are dropped, and room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `cycles`");
        _db.execSQL("DROP TABLE IF EXISTS `reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_tag`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is saved before the invalidation tracker is initialized on the same database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop leftover FTS content sync triggers before migrating
        final List<String> _trigger = new ArrayList<String>();
        // All names are collected and the cursor is closed before any DROP runs, so sqlite_master
        // is never changed while it is being iterated.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            final String _curName = _cursor.getString(0);
            _trigger.add(_curName);
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _trigger) {
          // Only matching triggers are removed: for example room_fts_content_sync_x is dropped,
          // while a trigger named my_trigger is kept.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a not-null flag and a primary key position. For _id,
        // true and 1 mean not null and first key column, and 0 on the other columns means they are
        // not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCycles = new HashMap<String, TableInfo.Column>(4);
        _columnsCycles.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCycles.put("period_start", new TableInfo.Column("period_start", "INTEGER", false, 0));
        _columnsCycles.put("period_end", new TableInfo.Column("period_end", "INTEGER", false, 0));
        _columnsCycles.put("intensity_raw", new TableInfo.Column("intensity_raw", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCycles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCycles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCycles = new TableInfo("cycles", _columnsCycles, _foreignKeysCycles, _indicesCycles);
        // Reads the layout that the table actually has now; any difference from the expected
        // layout throws with both printed, which stops the open.
        final TableInfo _existingCycles = TableInfo.read(_db, "cycles");
        if (! _infoCycles.equals(_existingCycles)) {
          throw new IllegalStateException("Migration didn't properly handle cycles(com.jalroro.pregnancy.periodtracker.data.cycle.CycleDbEntity).\n"
                  + " Expected:\n" + _infoCycles + "\n"
                  + " Found:\n" + _existingCycles);
        }
        // Here reminder_type is the only key column (position 1), and is_active and is_repeatable
        // must be not null, matching the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(5);
        _columnsReminder.put("reminder_type", new TableInfo.Column("reminder_type", "INTEGER", true, 1));
        _columnsReminder.put("remind_at", new TableInfo.Column("remind_at", "INTEGER", false, 0));
        _columnsReminder.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0));
        _columnsReminder.put("is_repeatable", new TableInfo.Column("is_repeatable", "INTEGER", true, 0));
        _columnsReminder.put("reminder_meta", new TableInfo.Column("reminder_meta", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
        if (! _infoReminder.equals(_existingReminder)) {
          throw new IllegalStateException("Migration didn't properly handle reminder(com.jalroro.pregnancy.periodtracker.data.reminder.ReminderDbEntity).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(4);
        _columnsNote.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsNote.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0));
        _columnsNote.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNote.put("note_map", new TableInfo.Column("note_map", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (! _infoNote.equals(_existingNote)) {
          throw new IllegalStateException("Migration didn't properly handle note(com.jalroro.pregnancy.periodtracker.data.note.NoteDbEntity).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // Each map's initial capacity matches the number of columns put into it: three here, four
        // for cycles and note, and five for reminder.
        final HashMap<String, TableInfo.Column> _columnsCustomTag = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomTag.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCustomTag.put("tag_name", new TableInfo.Column("tag_name", "TEXT", false, 0));
        _columnsCustomTag.put("note_type", new TableInfo.Column("note_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomTag = new TableInfo("custom_tag", _columnsCustomTag, _foreignKeysCustomTag, _indicesCustomTag);
        final TableInfo _existingCustomTag = TableInfo.read(_db, "custom_tag");
        if (! _infoCustomTag.equals(_existingCustomTag)) {
          throw new IllegalStateException("Migration didn't properly handle custom_tag(com.jalroro.pregnancy.periodtracker.data.tag.CustomTagDbEntity).\n"
                  + " Expected:\n" + _infoCustomTag + "\n"
                  + " Found:\n" + _existingCustomTag);
        }
      }
    }, "4a28a18364712b7213ec0a53f9ebe5a1", "b259126d9b4c0558b74795ddba148234");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = _openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Empties the rows but keeps the tables and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. Unless setTransactionSuccessful is reached,
      // endTransaction in the finally block rolls them back, so a failure leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cycles`");
      _db.execSQL("DELETE FROM `reminder`");
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `custom_tag`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the four named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cycles","reminder","note","custom_tag");
  }

  // Double-checked locking: the unlocked read returns an already built DAO. Otherwise the check is
  // repeated under the lock so that two racing threads still create only one CycleDaoImpl.
  @Override
  public CycleDao cycleDao() {
    if (cycleDao != null) {
      return cycleDao;
    } else {
      synchronized(this) {
        if(cycleDao == null) {
          cycleDao = new CycleDaoImpl(this);
        }
        return cycleDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as cycleDao, producing a single TagDaoImpl.
  @Override
  public TagDao tagDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new TagDaoImpl(this);
        }
        return tagDao;
      }
    }
  }

  // Same lazy, lock-guarded creation, producing a single ReminderDaoImpl.
  @Override
  public ReminderDao reminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ReminderDaoImpl(this);
        }
        return reminderDao;
      }
    }
  }

  // Same lazy, lock-guarded creation, producing a single NoteDaoImpl.
  @Override
  public NoteDao noteDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new NoteDaoImpl(this);
        }
        return noteDao;
      }
    }
  }
}
