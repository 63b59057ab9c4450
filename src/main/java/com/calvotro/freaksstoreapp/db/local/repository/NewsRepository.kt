/*
 * Obtains the news DAO from AppDataBase.instance(context) once, at construction, and exposes it
 * directly.
 */
package com.calvotro.freaksstoreapp.db.local.repository

import android.content.Context
import com.calvotro.freaksstoreapp.db.local.AppDataBase
import com.calvotro.freaksstoreapp.db.local.dao.NewsDao

class NewsRepository(context: Context) {
    val dao: NewsDao = AppDataBase.instance(context).newsDao()
}
