/*
 * A shared SQLite statement whose SQL is one of four fixed strings, picked by the kind fixed at
 * construction.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CollectFileStatement extends SharedSQLiteStatement {
    public final int kind;
    public CollectFileStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }
    // The statement's SQL is chosen by kind
    @Override
    public final String createQuery() {
        // Room calls createQuery to compile the statement, so kind decides what every acquire
        // executes.
        switch (this.kind) {
            case 0:
                return "DELETE FROM CollectFileEntity WHERE path = ?";
            case 1:
                return "UPDATE CollectFileEntity SET name = ? WHERE path = ?";
            case 2:
                return "DELETE FROM queryhistoryentity";
            // Any kind other than 0, 1 or 2, negatives included, gives the delete-by-title
            // statement.
            default:
                return "DELETE FROM QueryHistoryEntity WHERE title = ?";
        }
    }
}
