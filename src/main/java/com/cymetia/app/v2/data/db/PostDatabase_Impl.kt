/*
 * Room database holding only the tbl_posts table. It opens the SQLite file from the given config,
 * watches that table for changes, empties it on request and lends out one shared PostDao. It
 * declares no type converters and no auto-migrations.
 */
package com.cymetia.app.v2.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

class PostDatabase_Impl : PostDatabase() {
    @Volatile
    @JvmField
    var _postDao: PostDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper becomes the open callback, so its schema work runs when the file named in
        // config is opened, not when this helper is built.
        val _openCallback = RoomOpenHelper(config, SchemaDelegate(this, 1), "29f27a8677e554154de166c8ec6944ff", "204899fc3fd6abce3c96bac9f2cbad33")
        val _helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_helperConfiguration)
    }

    /**
     * Only tbl_posts is watched; the two empty maps mean there are no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "tbl_posts")

    override fun clearAllTables() {
        // The thread check comes first, so a refused call deletes nothing.
        assertNotMainThread()
        // A DELETE with no WHERE clause removes every row but keeps the table and its schema.
        openHelper.writableDatabase.execSQL("DELETE FROM `tbl_posts`")
    }

    override fun postDao(): PostDao {
        // This lock-free fast path works because @Volatile makes a DAO stored by another thread
        // visible here.
        _postDao?.let { return it }
        synchronized(this) {
            // Checked again under the lock: if two threads both saw null, the first builds the DAO
            // and the second finds it already set, so only one instance ever exists.
            if (_postDao == null) {
                _postDao = PostDao(this)
            }
            return _postDao!!
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // PostDao maps to an empty list, so it needs no type converters.
        _typeConvertersMap[PostDao::class.java] = emptyList()
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }
}
