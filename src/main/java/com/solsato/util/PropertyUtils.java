/*
 * Checks the use mode and primary status of the property selected in the request data. The primary
 * checks find the entry whose property code equals the selected property's code and return that
 * entry's primary flag, or false if none matches.
 */
package com.solsato.util;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;

import java.util.List;

/**
 * 物业相关方法
 */
public class PropertyUtils {

    /**
     * 判断是否是异地模式
     */
    public static boolean isRemoteMode(SWRequestData data) {
        return PropertyInfoEntity.Type.RemoteType == data.getUseMode();
    }

    /**
     * 获得当前物业是否为主物业
     */
    public static boolean isPrimaryProperty(List<PropertyInfoEntity> propertyInfoEntities, SWRequestData data) {
        boolean isPrimary = false;
        // This guard only skips the loop when the list is empty; the list and the selected
        // property must both be non-null.
        if (propertyInfoEntities.size() >= 1) {
            for (PropertyInfoEntity propertyInfoEntity : propertyInfoEntities) {
                if (propertyInfoEntity.getPropertyCode().equals(data.getCurrentPropertyInfoEntity().getPropertyCode())) {
                    isPrimary = propertyInfoEntity.isPrimary();
                    break;
                }
            }
        }
        return isPrimary;
    }

    /**
     * 当前物业是否为主物业
     */
    public static boolean isCurrentPrimary(SWRequestData data) {
        boolean isPrimary = false;
        List<PropertyInfoEntity> propertyInfoEntities = data.getPropertyInfoEntities();
        if (propertyInfoEntities.size() >= 1) {
            // The selected code is read once here, before the loop.
            String propertyCode = data.getCurrentPropertyInfoEntity().getPropertyCode();
            for (PropertyInfoEntity propertyInfoEntity : propertyInfoEntities) {
                if (propertyInfoEntity.getPropertyCode().equals(propertyCode)) {
                    isPrimary = propertyInfoEntity.isPrimary();
                    break;
                }
            }
        }
        return isPrimary;
    }


}
