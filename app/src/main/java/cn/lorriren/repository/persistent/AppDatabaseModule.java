package cn.lorriren.repository.persistent;

/** The app-wide database, shared by every space. */
public class AppDatabaseModule {
    public AppDatabase provideAppDatabase() {
        return AppDatabase.getDatabase();
    }
}
