// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class DatabaseHelper {
    public static void runStatement(android.database.sqlite.SQLiteDatabase database, String name) {
    }
}
