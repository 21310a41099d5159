// Stand-in for a Firebase Realtime Database reference (no registry serves it): a path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        // Stored at once, unlike Firebase, whose task completes after the server write.
        database.values.put(path, value);
        return Tasks.forResult(null);
    }
}
