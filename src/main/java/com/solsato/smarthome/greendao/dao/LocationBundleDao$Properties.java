/*
 * Column metadata for LocationBundleDao. Each Property gives an ordinal, a Java type, a field
 * name, a primary-key flag and a column name. Ordinals 0 to 8 match the cursor offsets in
 * readEntity and the column order of the CREATE TABLE statement.
 */
package com.solsato.smarthome.greendao.dao;

import de.greenrobot.dao.Property;

import java.util.Date;

public class LocationBundleDao$Properties
{
	public static final Property Date;
	/**
	 * Only Id is flagged as primary key, and it maps to the _id column.
	 */
	public static final Property Id = new Property(0, Long.class, "id", true, "_id");
	public static final Property Latitude;
	public static final Property Longitude;
	public static final Property PropertyCode;
	public static final Property Radius;
	public static final Property Scene;
	public static final Property SceneId;
	public static final Property Start;

	/**
	 * Ordinals must stay in step with bindValues, whose bind index is the ordinal plus one
	 * (Radius, ordinal 4, binds at 5).
	 */
	static
	{
		SceneId = new Property(1, String.class, "sceneId", false, "SCENE_ID");
		Scene = new Property(2, String.class, "scene", false, "SCENE");
		PropertyCode = new Property(3, String.class, "propertyCode", false, "PROPERTY_CODE");
		Radius = new Property(4, Double.class, "radius", false, "RADIUS");
		Latitude = new Property(5, Double.class, "latitude", false, "LATITUDE");
		Longitude = new Property(6, Double.class, "longitude", false, "LONGITUDE");
		Start = new Property(7, Boolean.class, "start", false, "START");
		Date = new Property(8, Date.class, "date", false, "DATE");
	}
}
