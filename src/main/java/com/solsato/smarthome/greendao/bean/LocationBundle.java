/*
 * Plain entity for one LOCATION_BUNDLE row: a scene id and scene name, a property code, a radius,
 * a latitude and longitude, a start flag and a date, keyed by a Long id. LocationBundleDao builds
 * it through the full constructor or fills it through the setters. Every field is a boxed type, so
 * null stands for a NULL column.
 */
package com.solsato.smarthome.greendao.bean;

import java.util.Date;

public class LocationBundle
{
  /**
   * Stored as milliseconds since the epoch, taken from getTime().
   */
  private Date date;
  /**
   * Null until the row is inserted; LocationBundleDao.updateKeyAfterInsert then sets it to the
   * SQLite row id.
   */
  private Long id;
  private Double latitude;
  private Double longitude;
  private String propertyCode;
  private Double radius;
  private String scene;
  /**
   * Maps to the only NOT NULL column, and the DAO binds it with no null check, so it must be set
   * before an insert or update.
   */
  private String sceneId;
  /**
   * Stored as INTEGER 1 or 0; on reading, any nonzero value becomes true.
   */
  private Boolean start;
  
  public LocationBundle() {}
  
  public LocationBundle(Long id)
  {
    this.id = id;
  }
  
  /**
   * The argument order follows the column order that LocationBundleDao.readEntity reads, not the
   * field order above.
   */
  public LocationBundle(Long id, String sceneId, String scene, String propertyCode, Double radius, Double latitude, Double longitude, Boolean start, Date date)
  {
    this.id = id;
    this.sceneId = sceneId;
    this.scene = scene;
    this.propertyCode = propertyCode;
    this.radius = radius;
    this.latitude = latitude;
    this.longitude = longitude;
    this.start = start;
    this.date = date;
  }
  
  public Date getDate()
  {
    return this.date;
  }
  
  public Long getId()
  {
    return this.id;
  }
  
  public Double getLatitude()
  {
    return this.latitude;
  }
  
  public Double getLongitude()
  {
    return this.longitude;
  }
  
  public String getPropertyCode()
  {
    return this.propertyCode;
  }
  
  public Double getRadius()
  {
    return this.radius;
  }
  
  public String getScene()
  {
    return this.scene;
  }
  
  public String getSceneId()
  {
    return this.sceneId;
  }
  
  public Boolean getStart()
  {
    return this.start;
  }
  
  public void setDate(Date date)
  {
    this.date = date;
  }
  
  public void setId(Long id)
  {
    this.id = id;
  }
  
  public void setLatitude(Double latitude)
  {
    this.latitude = latitude;
  }
  
  public void setLongitude(Double longitude)
  {
    this.longitude = longitude;
  }
  
  public void setPropertyCode(String propertyCode)
  {
    this.propertyCode = propertyCode;
  }
  
  public void setRadius(Double radius)
  {
    this.radius = radius;
  }
  
  public void setScene(String scene)
  {
    this.scene = scene;
  }
  
  public void setSceneId(String sceneId)
  {
    this.sceneId = sceneId;
  }
  
  public void setStart(Boolean start)
  {
    this.start = start;
  }
}
