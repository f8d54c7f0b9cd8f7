/*
 * Plain holder for one storey of a property: an id that stays -1 until one is assigned, a name, an
 * ordering number, and a reference back to the owning PropertyInfoEntity.
 */
package com.solsato.domain;

public final class PropertyStorey {
	/** 主键 */
	private int id = -1;
	/** 名字 */
	private String name;
	/** 序列 */
	private int seq;
	/** 关联属性信息 */
	private PropertyInfoEntity propertyInfoEntity;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public PropertyInfoEntity getPropertyInfoEntity() {
		return propertyInfoEntity;
	}

	public int getSeq() {
		return seq;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPropertyInfoEntity(PropertyInfoEntity propertyInfoEntity) {
		this.propertyInfoEntity = propertyInfoEntity;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

}
