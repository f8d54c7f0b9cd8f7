/*
 * Answers questions about the gateways of the property currently selected in the request data. It
 * gives that property's code, whether a given gateway is online, and whether the property has more
 * than one gateway. Each method gives null or false when no property is selected or the gateway
 * list is null.
 */
package com.solsato.util;

import com.solsato.domain.Gateway;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;

import java.util.ArrayList;

/**
 * 网关相关类
 */
public class GatewayUtils {
    /**
     * 获得当前物业编码
     */
    public static String currentPropertyCode(SWRequestData data) {
        String propertyCode = null;
        PropertyInfoEntity propertyInfoEntity = data.getCurrentPropertyInfoEntity();
        if (propertyInfoEntity != null) {
            propertyCode = propertyInfoEntity.getPropertyCode();
        }
        return propertyCode;
    }

    /**
     * 判断网关在线
     */
    public static boolean isGatewayOnline(SWRequestData data, String gatewayId) {
        boolean isOnline = false;
        PropertyInfoEntity propertyInfoEntity = data.getCurrentPropertyInfoEntity();
        if (propertyInfoEntity != null) {
            ArrayList<Gateway> gatewayArrayList = propertyInfoEntity.getGatewayList();
            if (gatewayArrayList != null) {
                for (Gateway gateway : gatewayArrayList) {
                    // Stops at the first gateway that has the wanted id and is online; an offline
                    // gateway with that id does not end the search.
                    if (gateway.getId().equals(gatewayId) && gateway.isOnline()) {
                        isOnline = true;
                        break;
                    }
                }
            }
        }
        return isOnline;
    }

    /**
     * 当前用户是否拥有多网关
     */
    public static boolean hasMultipleGateways(SWRequestData data) {
        boolean hasMultiGateway = false;
        PropertyInfoEntity propertyInfoEntity = data.getCurrentPropertyInfoEntity();
        if (propertyInfoEntity != null) {
            ArrayList<Gateway> gatewayArrayList = propertyInfoEntity.getGatewayList();
            // Two or more gateways count as multiple; an empty list or a single gateway gives
            // false.
            if (gatewayArrayList != null && gatewayArrayList.size() > 1) {
                hasMultiGateway = true;
            }
        }
        return hasMultiGateway;
    }

}
