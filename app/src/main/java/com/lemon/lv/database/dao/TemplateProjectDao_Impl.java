package com.lemon.lv.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of TemplateProjectDao, which declares no queries: it only keeps the
 * database that LVDatabaseReal_Impl hands it, and needs no type converters.
 */
public final class TemplateProjectDao_Impl implements TemplateProjectDao {
  private final RoomDatabase __db;

  public TemplateProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
