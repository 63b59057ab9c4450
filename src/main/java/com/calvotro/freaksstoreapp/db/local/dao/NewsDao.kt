/*
 * Room DAO for the news table: getAll reads every row, and insert writes one row, replacing any
 * row it conflicts with.
 */
package com.calvotro.freaksstoreapp.db.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews

@Dao
interface NewsDao {
    @Query("SELECT * FROM news")
    fun getAll(): ArrayList<ContentDataForNews>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cs: ContentDataForNews)
}
