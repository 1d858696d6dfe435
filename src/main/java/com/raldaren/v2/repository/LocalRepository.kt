/*
 * Keeps app data on the device. A greenDAO session over application.db is opened once in the
 * constructor and holds event-activity, search-history, token and guide records, while one
 * qualified line entity is kept as JSON in shared preferences. Each read pairs with a write on the
 * same table or preference key. The database queries here run on the calling thread.
 */
package com.raldaren.v2.repository

import android.app.Application
import android.content.Context

import com.raldaren.v2.repository.dao.entity.AccessToken
import com.raldaren.v2.repository.dao.entity.DaoMaster
import com.raldaren.v2.repository.dao.entity.DaoSession
import com.raldaren.v2.repository.dao.entity.EventActivity
import com.raldaren.v2.repository.dao.entity.EventActivityDao
import com.raldaren.v2.repository.dao.entity.IsGuidedEntityDao
import com.raldaren.v2.repository.dao.entity.LineEntity
import com.raldaren.v2.repository.dao.entity.SearchHistoryEntity
import com.raldaren.v2.repository.dao.entity.SearchHistoryEntityDao
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import java.util.Date

import javax.inject.Inject

import org.greenrobot.greendao.query.QueryBuilder

class LocalRepository @Inject
constructor(private val mContext: Application) : BasicRepository() {

    // Single session shared by every DAO call below; it is set in init before any method can run.
    var daoSession: DaoSession

    init {
        val helper = DaoMaster.DevOpenHelper(mContext, "application.db", null)
        val db = helper.writableDatabase
        val daoMaster = DaoMaster(db)
        // Makes greenDAO log each built query's SQL and its bound values.
        QueryBuilder.LOG_SQL = true
        QueryBuilder.LOG_VALUES = true
        daoSession = daoMaster.newSession()
    }

    // One preference key holds the whole entity, so each save overwrites the earlier value; apply
    // writes it to disk in the background.
    fun saveQulified(lineEntity: LineEntity) {
        val gson = Gson()
        val lineJson = gson.toJson(lineEntity)
        val preferences = mContext.getSharedPreferences("APP_USER", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("QUALIFIED_JSON", lineJson)
        editor.apply()
    }

    fun getQulified(): LineEntity? {
        val preferences = mContext.getSharedPreferences("APP_USER", Context.MODE_PRIVATE)
        val lineJson = preferences.getString("QUALIFIED_JSON", "")
        var lineEntity: LineEntity? = null
        try {
            val gson = Gson()
            // If parsing throws, the catch leaves lineEntity unset, so the method returns null.
            lineEntity = gson.fromJson(lineJson, LineEntity::class.java)
        } catch (e: Exception) {
            val errorMessage = e.message
            Logger.e(errorMessage!!)
        }

        return lineEntity
    }

    fun isEventActivityShowed(data: EventActivity): Boolean {
        // bounds of the current day, counted in UTC
        val time = System.currentTimeMillis()
        val oneDay = 86400000L
        // Example: time 90,000,000 gives extra 3,600,000, so the window runs from 86,400,000 to
        // 172,800,000, which is midnight to midnight UTC.
        val extra = time % oneDay
        val dateStart = Date(time - extra)
        val dateEnd = Date(time - extra + oneDay)

        // unique returns null when this id has no row shown today, so an event last shown on an
        // earlier day counts as unseen.
        val record = daoSession.eventActivityDao
                .queryBuilder()
                .where(EventActivityDao.Properties.Id.eq(data.id))
                .where(EventActivityDao.Properties.Showtime.between(dateStart, dateEnd))
                .distinct()
                .unique()
        return record?.isRead ?: false
    }

    // insertOrReplace keys on the entity's id, so each event keeps one row, and its showtime is
    // the moment of this call.
    fun setEventActivityShowed(b: Boolean, data: EventActivity) {
        data.isRead = b
        data.showtime = Date()
        daoSession.eventActivityDao.insertOrReplace(data)
    }

    fun saveSearchHistory(text: CharSequence?) {
        val searchRecord = text.toString()
        val record = daoSession.searchHistoryEntityDao
                .queryBuilder()
                .where(SearchHistoryEntityDao.Properties.SearchRecord.eq(searchRecord))
                .distinct()
                .unique()
        // Only text not already stored is saved, so each search string appears once.
        if (record == null) {
            val searchHistoryEntity = SearchHistoryEntity()
            searchHistoryEntity.searchRecord = searchRecord
            daoSession.searchHistoryEntityDao.save(searchHistoryEntity)
        }
    }

    fun getSearchHistory(): List<SearchHistoryEntity>? {
        return daoSession.searchHistoryEntityDao.queryBuilder().list()
    }

    // Each call adds a new row, and older tokens stay in the table.
    fun storageToken(token: String?) {
        val accessToken = AccessToken()
        accessToken.time = Date()
        accessToken.token = token
        daoSession.accessTokenDao.save(accessToken)
    }

    fun getToken(): String {
        val list = daoSession.accessTokenDao.queryBuilder().list()
        // Reads the last row in list order, taken as the newest stored token.
        return list.asReversed()[0].token
    }

    fun isGuided(userType: String): Boolean {
        // Guide state is tracked per user type and only for the fixed version string, so rows
        // under any other version are ignored.
        val list = daoSession.isGuidedEntityDao.queryBuilder().where(IsGuidedEntityDao.Properties.UserType.eq(userType)).where(IsGuidedEntityDao.Properties.Version.eq("2.0.3")).list()
        return if (list.isNotEmpty()) {
            // When several rows match, the last one listed decides.
            val entity = list.asReversed()[0]
            entity.isRead
        } else
            false
    }

    companion object {

        const val SYSTEM = "system"

        const val SYSTEM_SHOW_EVENT = "show_event"
    }
}
