// Stand-in for the B4A runtime's SQL library, over android.database.sqlite, written from the app's
// callers. The batch and the async query run in a task posted to the main looper (after the caller
// has registered its Wait For) and raise their completion events there.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;
import java.util.Locale;

public class SQL {
    /** The open database (the app reaches it by this name through Reflection). */
    public SQLiteDatabase db;
    private final ArrayList<Object[]> batch = new ArrayList<>();

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
        if (createIfNecessary) {
            flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
        }
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    public void Close() {
        if (db != null) {
            db.close();
        }
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    /** Runs a statement with its values bound as parameters (numbers, strings, blobs, nulls). */
    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, toArray(args));
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    /** The first column of the first row as a string, or null when there is no row. */
    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    public String ExecQuerySingleResult2(String query, String[] args) {
        Cursor c = db.rawQuery(query, args);
        try {
            return c.moveToFirst() && c.getColumnCount() > 0 ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public void BeginTransaction() {
        db.beginTransaction();
    }

    public void TransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void EndTransaction() {
        db.endTransaction();
    }

    public void AddNonQueryToBatch(String statement, List args) {
        batch.add(new Object[] {statement, toArray(args)});
    }

    /**
     * Runs the queued statements in one transaction and raises eventName_NonQueryComplete(Success).
     * Returns the sender object that the event carries (what Wait For matches).
     */
    public Object ExecNonQueryBatch(final BA ba, String eventName) {
        final ArrayList<Object[]> work = new ArrayList<>(batch);
        batch.clear();
        final Object sender = new Object();
        final String event = eventName.toLowerCase(Locale.ROOT) + "_nonquerycomplete";
        BA.handler.post(() -> {
            boolean success;
            db.beginTransaction();
            try {
                for (Object[] st : work) {
                    db.execSQL((String) st[0], (Object[]) st[1]);
                }
                db.setTransactionSuccessful();
                success = true;
            } catch (Exception e) {
                ba.setLastException(e);
                BA.LogError("ExecNonQueryBatch: " + e);
                success = false;
            } finally {
                db.endTransaction();
            }
            ba.raiseEvent(sender, event, success);
        });
        return sender;
    }

    /**
     * Runs a query and raises eventName_QueryComplete(Success, ResultSet). Returns the sender object
     * that the event carries (what Wait For matches).
     */
    public Object ExecQueryAsync(final BA ba, String eventName, final String query, List args) {
        final Object[] values = toArray(args);
        final Object sender = new Object();
        final String event = eventName.toLowerCase(Locale.ROOT) + "_querycomplete";
        BA.handler.post(() -> {
            ResultSetWrapper rs = new ResultSetWrapper();
            boolean success;
            try {
                String[] sargs = new String[values.length];
                for (int i = 0; i < values.length; i++) {
                    sargs[i] = values[i] == null ? null : BA.ObjectToString(values[i]);
                }
                Cursor c = db.rawQuery(query, sargs);
                c.getCount(); // runs the query here, so that an error is reported as a failure
                rs.setObject(c);
                success = true;
            } catch (Exception e) {
                ba.setLastException(e);
                BA.LogError("ExecQueryAsync: " + e);
                success = false;
            }
            ba.raiseEvent(sender, event, success, rs);
        });
        return sender;
    }

    /** The values of a List (an uninitialized List means none). */
    private static Object[] toArray(List args) {
        if (args == null || !args.IsInitialized()) {
            return new Object[0];
        }
        return args.getObject().toArray();
    }

    /** A query's rows: values read by column name or index at the current position. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {

        public int getRowCount() {
            return getObject().getCount();
        }

        public int getColumnCount() {
            return getObject().getColumnCount();
        }

        public int getPosition() {
            return getObject().getPosition();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        public String GetColumnName(int index) {
            return getObject().getColumnName(index);
        }

        /** The column's index; SQL names ignore case, so a name in another case is found too. */
        private int column(String name) {
            Cursor c = getObject();
            int i = c.getColumnIndex(name);
            if (i < 0) {
                String[] names = c.getColumnNames();
                for (int j = 0; j < names.length && i < 0; j++) {
                    if (names[j].equalsIgnoreCase(name)) {
                        i = j;
                    }
                }
            }
            if (i < 0) {
                throw new IllegalArgumentException("column '" + name + "' does not exist");
            }
            return i;
        }

        public String GetString(String column) {
            return getObject().getString(column(column));
        }

        public String GetString2(int index) {
            return getObject().getString(index);
        }

        public int GetInt(String column) {
            return getObject().getInt(column(column));
        }

        public long GetLong(String column) {
            return getObject().getLong(column(column));
        }

        /** The value as a Double (0 for NULL). */
        public Double GetDouble(String column) {
            return getObject().getDouble(column(column));
        }

        public void Close() {
            getObject().close();
        }
    }

    /** The cursor as a forward-only result set (NextRow moves to the next row). */
    public static class ResultSetWrapper extends CursorWrapper {

        public boolean NextRow() {
            return getObject().moveToNext();
        }
    }
}
