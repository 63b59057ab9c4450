/*
 * Declares the Room database that stores ContentDataForNews rows, with Converters registered as
 * its type converters, and hands out one shared instance through instance(context).
 */
package com.calvotro.freaksstoreapp.db.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calvotro.freaksstoreapp.db.local.dao.NewsDao
import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews

@Database(entities = [ContentDataForNews::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)

abstract class AppDataBase : RoomDatabase() {
    abstract fun newsDao(): NewsDao

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: AppDataBase? = null
        fun instance(context: Context): AppDataBase {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            AppDataBase::class.java, "freaks_app.db"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
