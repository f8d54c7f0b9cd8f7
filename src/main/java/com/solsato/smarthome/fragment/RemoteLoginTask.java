/*
 * Logs the user in to a remote service and, on success, asks for a proxy address for the chosen
 * property, then switches the app to remote mode against it. Two blocking OkHttp calls run in
 * sequence: a form POST with the user name, a timestamp and a digest of timestamp plus password,
 * then a GET keyed by the property code. On a usable proxy reply it updates the shared request
 * data and the property entity. It then broadcasts a restart to the long-connection service and
 * refreshes the fragment's view.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;

import java.io.IOException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

class RemoteLoginTask implements Runnable {
    final PropertyItemClickListener host;

    RemoteLoginTask(
            PropertyItemClickListener propertyItemClickListener
    ) {
        host = propertyItemClickListener;
    }

    @Override
    public void run() {
        // Host lookup, network and JSON failures fall to the catches below, which only print the
        // stack trace, so the task ends without any notice.
        try {
            // The same millisecond value is sent as sy and prefixed to the password before
            // Md5.md5, which ties the digest to this request.
            long sy = System.currentTimeMillis();
            OkHttpClient client = new OkHttpClient();
            RequestBody body2 = new FormEncodingBuilder()
                    .add("u", host.adapter.fragment.requestData.getUserName())
                    .add("sy", sy + "")
                    .add("pwd", Md5.md5(sy + host.adapter.fragment.requestData.getPwd()))
                    .build();
            Request request = new Request.Builder().url("http://cloud.example:8090/homenet/appLogin/login.action").post
                    (body2).build();
            // execute blocks the calling thread until the response arrives.
            Response response1 = client.newCall(request).execute();

            if (response1.isSuccessful()) {
                String body = response1.body().string();//登录返回
                JSONObject jsonObject = new JSONObject(body);
                String resultCode = (String) jsonObject.get("resultCode");
                // A non-2xx reply or any result code other than 0000 ends the task with nothing
                // changed.
                if (resultCode.equals("0000")) {
                    //登录成功，获得远程ip并连接
                    long code = System.currentTimeMillis();

                    String url = "http://cloud.example:8090/homenet/security/getProxyIp.action?pid="
                            + host.entity.getPropertyCode() + "&";
                    url += "code=" + code + "&";
                    url += "pcode=" + Md5.md5(code + "PCODE_SECRET_PLACEHOLDER");
                    Request request1 = new Request.Builder().url(url).get().build();
                    Response r = client.newCall(request1).execute();
                    String body1 = r.body().string();
                    System.out.println(body1);
                    // A reply split on colons into at least three parts gives s[1] as the host and
                    // s[2] as the port parsed below; fewer parts leave everything unchanged.
                    String[] s = body1.split(":");
                    //远程登陆成功，s[1] 为 ip，s[2] 为端口
                    if (s.length > 2) {
                        // The session id is read from the login response, not from the proxy
                        // reply.
                        host.adapter.fragment.requestData.setSessionID((String) jsonObject.get("userSessionId"));
                        LogUtils.logError("LongConnService", "切换网络，自动切换远程登录模式");
                        host.adapter.fragment.requestData.setRemoteIpPort
                                ("cloud.example:8090/homenet");
                        host.adapter.fragment.requestData.setUseMode(PropertyInfoEntity.Type
                                .RemoteType);
                        host.adapter.fragment.requestData.setCurrentPropertyInfoEntity
                                (host.entity);
                        // The entity was already made current above, so setting its type, ip and
                        // port here changes the current property too.
                        host.entity.setType(PropertyInfoEntity.Type.RemoteType);
                        host.entity.setIp(s[1]);
                        host.entity.setPort(Integer.parseInt(s[2]));
                        LogUtils.logError("MyPropertyFragment", "选择的网关：" + (host.entity.getPropertyCode()));
                        Intent intent = new Intent("com.solsato.android.service.LongConnService.RESTART");
                        intent.putExtra("CHANGE_NET", true);
                        // If the fragment has no activity, the broadcast and refresh are skipped
                        // even though the request data is already in remote mode.
                        if (host.adapter.fragment.getActivity() != null) {
                            host.adapter.fragment.getActivity().
                                    sendBroadcast(intent);
                            host.adapter.fragment.applyViewState();
                        }
                    }
                }
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
