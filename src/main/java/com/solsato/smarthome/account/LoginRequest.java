/*
 * Sends a login for ActivateActivity's current userName and password as a blocking form POST, then
 * hands the outcome to the UI thread. LoginResultHandler gets a parsed reply, ConnectFailedHandler
 * gets any exception, and DismissDialogTask always runs last.
 */
package com.solsato.smarthome.account;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import com.solsato.util.Md5;

import org.json.JSONObject;

class LoginRequest
  implements Runnable
{
  final ActivateActivity activity;
  
  LoginRequest(ActivateActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    try
    {
      long timestamp = System.currentTimeMillis();
      OkHttpClient okHttpClient = new OkHttpClient();
      // pwd is the MD5 of the timestamp digits followed by the password, and sy carries the same
      // timestamp. For example, timestamp 1000 and password "abc" hash the string "1000abc".
      RequestBody body = new FormEncodingBuilder()
        .add("u", activity.userName)
        .add("sy", "" + timestamp)
        .add("pwd", Md5.md5(timestamp + activity.password))
        .build();
      
      Request request = new Request.Builder().url("http://gateway-service.example:8090/homenet/appLogin/login.action").post(body).build();
      
      Call call = okHttpClient.newCall(request);
      
      // execute() blocks until the reply arrives, so run() must not be called on the UI thread.
      Response response = call.execute();
      if (response.isSuccessful())
      {
        String result = response.body().string();
        JSONObject jsonObject = new JSONObject(result);
        // getString throws if a key is missing, which takes the catch path and shows the
        // connection-failure screen.
        String resultCode = jsonObject.getString("resultCode");
        String description = jsonObject.getString("description");
        
        activity.runOnUiThread(new LoginResultHandler(this, resultCode, description));
      }
    }
    catch (Exception ex)
    {
      activity.runOnUiThread(new ConnectFailedHandler(this));
      ex.printStackTrace();
    }
    finally
    {
      // This is queued after whichever handler was posted above, so the dialog closes only after
      // that handler has run.
      activity.runOnUiThread(new DismissDialogTask(this));
    }
  }
}
