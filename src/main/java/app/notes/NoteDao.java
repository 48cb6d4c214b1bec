/*
 * Room DAO contract for notes. It can look up one note by its exact date and type, insert with
 * replace-on-conflict, delete by entity, and list the creation dates found among notes of the
 * given types.
 */
package app.notes;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public interface NoteDao {
	/**
	 * Date and type together select the note; if several rows match, the implementation reads only
	 * the first.
	 */
	@Query("SELECT * FROM note WHERE created_at = :createdAt AND type = :type")
	Single<Note> findNote(Date createdAt, String type);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Note note);

	@Delete
	void delete(Note note);

	/**
	 * GROUP BY collapses notes that share a timestamp, so each date is listed once even when
	 * several types match it.
	 */
	@Query("SELECT created_at FROM note WHERE type IN (:types) GROUP BY created_at")
	Single<List<Date>> findCreatedAtsByTypes(List<String> types);
}
