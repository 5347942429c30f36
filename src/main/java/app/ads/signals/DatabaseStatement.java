/*
 * Holds a SQL string taken from a Definition and runs it as an EventStore database operation.
 */
package app.ads.signals;

import android.database.sqlite.SQLiteDatabase;

import ads.bridge.Definition;

// Runs the stored statement, then drops events that reached the attempt limit.
public final class DatabaseStatement implements store.EventStore.DatabaseOperation {
    public final String sql;

    public DatabaseStatement(Definition definition) {
        this.sql = (String) definition.text;
    }

    @Override
    public Object execute(Object db) {
        String query = this.sql;
        SQLiteDatabase database = (SQLiteDatabase) db;
        codec.Encoding encoding = store.EventStore.encoding;
        database.compileStatement(query).execute();
        // Runs after the stored statement, so it sees that statement's changes. It removes every
        // row whose num_attempts is 16 or more. execute then returns null.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
}
