/*
 * Room database holding only the tbl_watching table. It builds the open helper from the config,
 * tracks changes to that table, can wipe its rows and hands out one lazily built WatchingDao. No
 * type converters or auto-migrations are declared for it.
 */
package com.cymetia.app.v2.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

class WatchingDatabase_Impl : WatchingDatabase() {
    @Volatile
    @JvmField
    var _watchingDao: WatchingDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Passing RoomOpenHelper as the callback defers its schema work until the database file is
        // actually opened.
        val _openCallback = RoomOpenHelper(config, SchemaDelegate(this, 3), "f652df540ef352243c7a764ebed17404", "197bb2c54d66bba809e70c72ba26d7f6")
        val _helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_helperConfiguration)
    }

    /**
     * tbl_watching is the one tracked table; the empty maps declare no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "tbl_watching")

    override fun clearAllTables() {
        // Runs before the delete, so a call from a thread the check refuses never reaches the
        // table.
        assertNotMainThread()
        // Removes all rows of tbl_watching but leaves the table defined.
        openHelper.writableDatabase.execSQL("DELETE FROM `tbl_watching`")
    }

    override fun watchingDao(): WatchingDao {
        // Reading the @Volatile field without a lock is enough once the DAO has been stored.
        _watchingDao?.let { return it }
        synchronized(this) {
            // Second null check under the lock: when two threads arrive together, only the first
            // builds a WatchingDao and the other reuses it.
            if (_watchingDao == null) {
                _watchingDao = WatchingDao(this)
            }
            return _watchingDao!!
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // WatchingDao is registered with no required type converters.
        _typeConvertersMap[WatchingDao::class.java] = emptyList()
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
