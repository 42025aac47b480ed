package com.cymetia.app.v2.data.db;

import android.database.Cursor;

import androidx.room.n;
import androidx.room.p;
import androidx.room.u;
import androidx.sqlite.db.framework.j;
import androidx.work.impl.model.h;

import java.util.ArrayList;

public final class UserOrderDao {
    public final UserOrderDatabase_Impl database;
    public final androidx.work.impl.model.b insertAdapter;
    public final h deleteStatement;

    public UserOrderDao(UserOrderDatabase_Impl database) {
        this.database = database;
        insertAdapter = new androidx.work.impl.model.b(database, 8);
        deleteStatement = new h(database, 23);
    }

    public final void deleteByKey(String key) {
        n db = this.database;
        db.b();
        u statement = deleteStatement;
        j compiled = statement.b();
        if (key == null) {
            compiled.D(1);
        } else {
            compiled.k(1, key);
        }
        try {
            db.c();
            try {
                compiled.b();
                db.n();
            } finally {
                db.j();
            }
        } finally {
            statement.e(compiled);
        }
    }

    public final ArrayList getItemIdsByListKey(String listKey) {
        p query = p.c(1, "SELECT itemId FROM tbl_user_order WHERE listKey = ? ORDER BY position ASC");
        if (listKey == null) {
            query.D(1);
        } else {
            query.k(1, listKey);
        }
        n db = this.database;
        db.b();
        Cursor cursor = db.l(query, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }

    public final void insertAll(ArrayList list) {
        n db = this.database;
        db.b();
        db.c();
        try {
            androidx.work.impl.model.b adapter = insertAdapter;
            j compiled = adapter.b();
            try {
                for (Object item : list) {
                    adapter.g(compiled, item);
                    compiled.a();
                }
            } finally {
                adapter.e(compiled);
            }
            db.n();
        } finally {
            db.j();
        }
    }
}
