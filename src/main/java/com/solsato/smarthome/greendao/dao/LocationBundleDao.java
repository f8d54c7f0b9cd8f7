/*
 * Maps LocationBundle objects to and from the LOCATION_BUNDLE SQLite table for greenDAO.
 * createTable and dropTable manage the schema, and bindValues writes an entity into an insert or
 * update statement. readEntity and readKey turn a cursor row back into objects, and
 * updateKeyAfterInsert copies the new row id into the entity. All of them rely on one column
 * order: _id, SCENE_ID, SCENE, PROPERTY_CODE, RADIUS, LATITUDE, LONGITUDE, START, DATE.
 */
package com.solsato.smarthome.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.solsato.smarthome.greendao.bean.LocationBundle;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

public class LocationBundleDao
  extends AbstractDao<LocationBundle, Long>
{
  public static final String TABLENAME = "LOCATION_BUNDLE";
  
  public LocationBundleDao(DaoConfig config)
  {
    super(config);
  }
  
  public LocationBundleDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }
  
  public static void createTable(SQLiteDatabase db, boolean ifNotExists)
  {
    // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
    // existing table does nothing instead of failing.
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // An INTEGER PRIMARY KEY column is SQLite's rowid alias, so inserting with no id takes the
    // next row id.
    db.execSQL("CREATE TABLE " + constraint + "'LOCATION_BUNDLE' (" + "'_id' INTEGER PRIMARY KEY ," + "'SCENE_ID' TEXT NOT NULL ," + "'SCENE' TEXT," + "'PROPERTY_CODE' TEXT," + "'RADIUS' REAL," + "'LATITUDE' REAL," + "'LONGITUDE' REAL," + "'START' INTEGER," + "'DATE' INTEGER);");
  }
  
  public static void dropTable(SQLiteDatabase db, boolean ifExists)
  {
    String constraint = ifExists ? "IF EXISTS " : "";
    db.execSQL("DROP TABLE " + constraint + "'LOCATION_BUNDLE'");
  }
  
  @Override
  protected void bindValues(SQLiteStatement statement, LocationBundle bundle)
  {
    // The statement is reused, and a null field skips its bind. Clearing first makes that slot
    // NULL rather than leaving the previous entity's value in it.
    statement.clearBindings();
    Long id = bundle.getId();
    if (id != null) {
      statement.bindLong(1, id.longValue());
    }
    // Bound with no null check, to match the NOT NULL column; a null scene id makes bindString
    // throw.
    statement.bindString(2, bundle.getSceneId());
    String scene = bundle.getScene();
    if (scene != null) {
      statement.bindString(3, scene);
    }
    String propertyCode = bundle.getPropertyCode();
    if (propertyCode != null) {
      statement.bindString(4, propertyCode);
    }
    Double radius = bundle.getRadius();
    if (radius != null) {
      statement.bindDouble(5, radius.doubleValue());
    }
    Double latitude = bundle.getLatitude();
    if (latitude != null) {
      statement.bindDouble(6, latitude.doubleValue());
    }
    Double longitude = bundle.getLongitude();
    if (longitude != null) {
      statement.bindDouble(7, longitude.doubleValue());
    }
    Boolean start = bundle.getStart();
    if (start != null) {
      // true is stored as 1 and false as 0.
      statement.bindLong(8, start.booleanValue() ? 1L : 0L);
    }
    Date date = bundle.getDate();
    if (date != null) {
      statement.bindLong(9, date.getTime());
    }
  }
  
  @Override
  public Long getKey(LocationBundle bundle)
  {
    if (bundle != null) {
      return bundle.getId();
    }
    return null;
  }
  
  @Override
  protected boolean isEntityUpdateable()
  {
    return true;
  }
  
  @Override
  public LocationBundle readEntity(Cursor cursor, int offset)
  {
    // offset is the index of the entity's first column in the cursor, so column k is read at
    // offset + k; with offset 0, LATITUDE comes from index 5.
    Long id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    String sceneId = cursor.getString(offset + 1);
    String scene = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    String propertyCode = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    Double radius = cursor.isNull(offset + 4) ? null : Double.valueOf(cursor.getDouble(offset + 4));
    Double latitude = cursor.isNull(offset + 5) ? null : Double.valueOf(cursor.getDouble(offset + 5));
    Double longitude = cursor.isNull(offset + 6) ? null : Double.valueOf(cursor.getDouble(offset + 6));
    // Read as a short and compared with zero, so any nonzero stored value gives true, not only 1.
    Boolean start = cursor.isNull(offset + 7) ? null : Boolean.valueOf(cursor.getShort(offset + 7) != 0);
    Date date = cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8));
    return new LocationBundle(id, sceneId, scene, propertyCode, radius, latitude, longitude, start, date);
  }
  
  @Override
  public void readEntity(Cursor cursor, LocationBundle bundle, int offset)
  {
    bundle.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
    bundle.setSceneId(cursor.getString(offset + 1));
    bundle.setScene(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    bundle.setPropertyCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    bundle.setRadius(cursor.isNull(offset + 4) ? null : Double.valueOf(cursor.getDouble(offset + 4)));
    bundle.setLatitude(cursor.isNull(offset + 5) ? null : Double.valueOf(cursor.getDouble(offset + 5)));
    bundle.setLongitude(cursor.isNull(offset + 6) ? null : Double.valueOf(cursor.getDouble(offset + 6)));
    bundle.setStart(cursor.isNull(offset + 7) ? null : Boolean.valueOf(cursor.getShort(offset + 7) != 0));
    bundle.setDate(cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)));
  }
  
  @Override
  public Long readKey(Cursor cursor, int offset)
  {
    return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
  }
  
  @Override
  protected Long updateKeyAfterInsert(LocationBundle bundle, long rowId)
  {
    // rowId is the id SQLite returned for the insert, which equals _id for this table; storing it
    // keeps the entity matched to its saved row.
    bundle.setId(rowId);
    return Long.valueOf(rowId);
  }
}
