/*
 * greenDAO master for the location database, registering only LocationBundleDao. Each newSession
 * wraps the same database and config map in a DaoSession, session-scoped by default. DevOpenHelper
 * creates the table on first open and recreates it on a version change.
 */
package com.solsato.smarthome.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Entry to the location database: registers LocationBundleDao and opens sessions on it.
 */
public class DaoMaster
  extends AbstractDaoMaster
{
  /**
   * Shared by the master and DevOpenHelper; a higher value triggers onUpgrade on databases made
   * with the old one.
   */
  public static final int SCHEMA_VERSION = 1;
  
  public DaoMaster(SQLiteDatabase db)
  {
    super(db, SCHEMA_VERSION);
    registerDaoClass(LocationBundleDao.class);
  }
  
  @Override
  public DaoSession newSession()
  {
    return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
  }
  
  @Override
  public DaoSession newSession(IdentityScopeType type)
  {
    return new DaoSession(this.db, type, this.daoConfigMap);
  }
  
  /**
   * Creates the tables on first open; an upgrade drops them and starts empty.
   */
  public static class DevOpenHelper
    extends SQLiteOpenHelper
  {
    public DevOpenHelper(Context context, String name, CursorFactory factory)
    {
      super(context, name, factory, SCHEMA_VERSION);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db)
    {
      // false means a plain CREATE TABLE without IF NOT EXISTS, so this expects the table to be
      // absent.
      LocationBundleDao.createTable(db, false);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
      // true adds IF EXISTS, so a missing table does not stop onCreate from running next.
      LocationBundleDao.dropTable(db, true);
      onCreate(db);
    }
  }
}
