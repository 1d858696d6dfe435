package com.raldaren.v2.account

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.raldaren.v2.repository.dao.entity.User

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user for the whole application: kept in memory and, as JSON, in the private
 * preferences "APP_USER" (beside LocalRepository's entries) together with the password, so that a
 * restart can log in again.
 */
@Singleton
class ApplicationScopeUser @Inject constructor() {

    @Inject
    lateinit var application: Application

    /**
     * The in-memory copy. Null means not yet loaded or signed out, and getUser then reads the
     * preferences.
     */
    private var user: User? = null

    private val preferences
        get() = application.getSharedPreferences("APP_USER", Context.MODE_PRIVATE)

    fun getUser(): User? {
        if (user == null) {
            user = getUserFromFile()
        }
        return user
    }

    /**
     * This changes memory only, so a restart brings back the saved user.
     */
    fun setUser(user: User?) {
        this.user = user
    }

    fun getUserFromFile(): User? {
        val json = preferences.getString(USER_JSON, null) ?: return null
        // Gson fills fields by name. A malformed entry throws JsonSyntaxException rather than
        // returning null.
        return Gson().fromJson(json, User::class.java)
    }

    fun saveUser(user: User) {
        this.user = user
        // Memory is updated at once, and apply writes the preferences in the background.
        preferences.edit().putString(USER_JSON, Gson().toJson(user)).apply()
    }

    fun getPassword(): String? = preferences.getString(PASSWORD, null)

    fun savePassword(password: String) {
        preferences.edit().putString(PASSWORD, password).apply()
    }

    fun exit() {
        user = null
        // Both entries are removed, so after a restart getUser answers null and no login can be
        // retried.
        preferences.edit().remove(USER_JSON).remove(PASSWORD).apply()
    }

    companion object {
        private const val USER_JSON = "USER_JSON"
        private const val PASSWORD = "PASSWORD"
    }
}
