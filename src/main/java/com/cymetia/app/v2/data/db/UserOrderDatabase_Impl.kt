/*
 * Room database holding only the tbl_user_order table. It opens the SQLite file named in the
 * config, watches that one table, clears it on request and shares a single UserOrderDao across
 * callers. Both the type-converter map and the auto-migration lists it reports are empty.
 */
package com.cymetia.app.v2.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

class UserOrderDatabase_Impl : UserOrderDatabase() {
    @Volatile
    @JvmField
    var _userOrderDao: UserOrderDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The helper is given RoomOpenHelper as its callback, so schema checks happen on first
        // open of the file in config.
        val _openCallback = RoomOpenHelper(config, SchemaDelegate(this, 2), "12e2f813dae19e0fbb93b908b926cc68", "9f99156f1a85f1eb63b687f9945b1cce")
        val _helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_helperConfiguration)
    }

    /**
     * Just tbl_user_order is observed; no shadow tables or views are declared.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "tbl_user_order")

    override fun clearAllTables() {
        // Checking the thread before opening the writable database means a rejected call leaves
        // the rows in place.
        assertNotMainThread()
        // Without a WHERE clause every row goes, while the table itself stays.
        openHelper.writableDatabase.execSQL("DELETE FROM `tbl_user_order`")
    }

    override fun userOrderDao(): UserOrderDao {
        // @Volatile lets this unlocked read see a DAO that another thread has finished storing.
        _userOrderDao?.let { return it }
        synchronized(this) {
            // Rechecked inside the lock so that two threads racing past the first null check still
            // create only one UserOrderDao.
            if (_userOrderDao == null) {
                _userOrderDao = UserOrderDao(this)
            }
            return _userOrderDao!!
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The empty list says UserOrderDao depends on no type converters.
        _typeConvertersMap[UserOrderDao::class.java] = emptyList()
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
