/*
 * Runs the property list request on a worker thread and turns its reply into a Result for the
 * callback. A successful HTTP result with code 0000 is URL-decoded, its first four characters are
 * read as a status, and the remaining XML is parsed. Parsed properties update matching entries in
 * the shared list or are appended to it. Every path ends in the callback when one is given.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.Result;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

class PropertyListTask implements Runnable{
    final PropertyListService service;
    final boolean isReady;
    final ResultCallback callback;

    PropertyListTask(PropertyListService service, boolean isReady, ResultCallback callback) {
        this.service = service;
        this.isReady = isReady;
        this.callback = callback;
    }

    @Override
    public void run() {
        LogUtils.logError("GetPropertyListService","initPropertyList初始化物业列表URL："+ "http://service.example:8090/homenet/security/configeDataInfo!userPropertyList.action");
        Result result = service.postPropertyListRequest("http://service.example:8090/homenet/security/configeDataInfo!userPropertyList.action");
        // The isReady flag is copied onto the result whatever the outcome.
        result.setReady(isReady);
        if (result.isSuccess() && "0000".equals(result.getCode())) {
            ByteResult cr = (ByteResult) result;
            String xml = new String(cr.getBytes());
            try {
                // If decoding fails the raw text is kept.
                xml = URLDecoder.decode(xml, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // For a body such as 0000<list/> the status is 0000 and the XML left after
            // substring(4) is <list/>.
            String status = xml.substring(0, 4);
            if ("0000".equals(status)) {
                xml = xml.substring(4);
                LogUtils.logError("GetPropertyListService", "返回的物业信息XML：");
                BaseSocketService.logXml(xml);
                List<PropertyInfoEntity> propertyList = service.parsePropertyList(xml);
                if (propertyList == null) {
                    result.setCode("1111");
                    result.setMessage("读xml失败");
                } else if (propertyList.size() < 1) {
                    result.setCode("1111");
                    result.setMessage("物业列表为空");
                } else {
                    List<PropertyInfoEntity> toSPList = service.data.getPropertyInfoEntities();
                    for (PropertyInfoEntity propertyInfo : propertyList) {
                        // Matching uses contains and indexOf, so it relies on PropertyInfoEntity
                        // equality; matched entries keep their identity and only take the new name
                        // and primary flag.
                        if (toSPList.contains(propertyInfo)) {
                            PropertyInfoEntity info = toSPList.get(toSPList.indexOf(propertyInfo));
                            // 修改名称、第一业主
                            info.setName(propertyInfo.getName());
                            info.setPrimary(propertyInfo.isPrimary());
                        } else {
                            // Unmatched entries are appended, so properties missing from the reply
                            // are never removed.
                            service.data.getPropertyInfoEntities().add(propertyInfo);
                        }

                    }
                    result.setData(propertyList);
                }
            } else {
                result.setCode(status);
                result.setMessage("鉴权不通过");
            }
        }
        if (callback != null) {
            callback.result(result);
        }
    }

}
