package ralnelix.gpsnavigation.liveearthmap.RoomDatabase

import android.content.Context
import androidx.room.Room
import app.track.data.LocationDao
import app.track.data.TrackDao

/**
 * The app's Room database: the recorded tracks (tblTracks) and the saved routes (userLocation).
 * Its implementation, AppDataBase_Impl, holds the schema that the DAO implementations query.
 */
abstract class AppDataBase : androidx.room.RoomDatabase() {
    abstract fun trackDao(): TrackDao

    abstract fun userLocationDao(): LocationDao

    companion object {
        private var instance: AppDataBase? = null
        private var owner: Context? = null

        /** One database per application. */
        fun getInstance(context: Context): AppDataBase = synchronized(this) {
            val application = context.applicationContext
            instance?.takeIf { owner === application }
                ?: Room.databaseBuilder(application, AppDataBase::class.java, "street_view_database").build()
                    .also { instance = it; owner = application }
        }
    }
}
