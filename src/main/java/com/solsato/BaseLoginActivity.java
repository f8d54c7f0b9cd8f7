/*
 * Drives the login screens on top of the process-wide SWRequestData: onCreate binds the shared
 * request data and the scanned gateway code, and each login path fills in user, password and mode
 * before any request. Remote login posts a timestamped MD5 of the password to the cloud on the
 * thread pool and hands the reply to the callback on the UI thread. Local login registers a single
 * gateway property and fetches its config. startAutoLogin chooses between a found gateway, the
 * gateway's hotspot and startLogin, while a background search probes the gateways of earlier
 * sessions by TCP connect and reports each one through onLoginCheck.
 */
package com.solsato;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.PropertyInfoEntity.Type;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.UserInfo;
import com.solsato.net.Result;
import com.solsato.service.ControlConfigDataService;
import com.solsato.service.PropertyListService;
import com.solsato.util.AppConfig;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Login screens: remote login through the cloud (session id, then the property list) and local
 * login to a gateway on the LAN (config fetch on port 10000), with the progress dialog and the
 * search for the gateways of earlier logins.
 */
public class BaseLoginActivity extends FragmentActivity {

	/** The gateways this user logged in to before in this process; the search looks for them. */
	public static class SessionStore {
		/**
		 * Copy-on-write lets the search thread iterate while onLoginSuccess adds on the UI thread;
		 * the list lasts as long as the process, because sessionStore is static.
		 */
		private final List<PropertyInfoEntity> sessions = new CopyOnWriteArrayList<PropertyInfoEntity>();

		public List<PropertyInfoEntity> getSessions() {
			return sessions;
		}
	}

	/** Addresses of the gateways that answered the search. */
	public static class GatewaySearcher {
		/**
		 * Written by the search thread and read on the UI thread by showGatewayList and
		 * startAutoLogin; copy-on-write lets these reads run while the search adds.
		 */
		private final List<String> gatewayIps = new CopyOnWriteArrayList<String>();

		public List<String> getGatewayIps() {
			return gatewayIps;
		}
	}

	public SharedPreferences preferences;
	public String userName;
	public String password;
	/**
	 * Static, so the gateways of earlier logins outlive this activity and are shared by every
	 * login screen, but not a process restart.
	 */
	public static SessionStore sessionStore = new SessionStore();
	public boolean autoLogin;
	public UserInfo userInfo;
	/** The code scanned from a gateway's label, passed in as "gatewaycode". */
	public String gatewayCode;
	/**
	 * Held per activity, so a recreated activity starts with no found gateways.
	 */
	public GatewaySearcher gatewaySearcher = new GatewaySearcher();
	public SWRequestData requestData;
	/**
	 * Set to LocalType or RemoteType by the login methods and copied into requestData.
	 */
	public Type useMode;
	/** Text of the progress dialog. */
	public String progressDialog = "登录中...";
	/**
	 * Created on first use by showDialog and reused after that, so each activity has at most one
	 * progress dialog.
	 */
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = getSharedPreferences("login", MODE_PRIVATE);
		// This is the application's single instance, so whatever the login methods set on it is
		// seen by the services and later screens.
		requestData = ((SolsatoApplication) getApplication()).getRequestData();
		// Null when the intent has no such extra, and prepareHotspotLogin needs it set.
		gatewayCode = getIntent().getStringExtra("gatewaycode");
	}

	public void showDialog(String message, boolean cancelable) {
		if (dialog == null) {
			dialog = new ProgressDialog(this);
		}
		dialog.setMessage(message);
		dialog.setCancelable(cancelable);
		dialog.show();
	}

	public void showLoading() {
		// showLoading always lets the user cancel with back.
		showDialog(progressDialog, true);
	}

	public void dismissProgress() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/** A login is under way while its progress shows. */
	public boolean isBusy() {
		// False before the first dialog exists, and again after dismissProgress or a cancel.
		return dialog != null && dialog.isShowing();
	}

	/** Forgets the properties of the last login. */
	public void prepareLogin() {
		requestData.clearPropertyList();
	}

	public void clearLoginState() {
		autoLogin = false;
		dismissProgress();
	}

	/** Logs in to the gateway at ip (port 10000) and fetches its config. */
	public void loginLocal(ResultCallback callback, String ip) {
		// Shows progress first; nothing in this method dismisses it, so the callback or a later
		// step must call dismissProgress.
		showLoading();
		useMode = Type.LocalType;
		requestData.setUseMode(useMode);
		// The list is replaced by one local entry for ip on port 10000, so the config fetch
		// targets only that gateway.
		requestData.clearPropertyList();
		requestData.addPropertyInfoEntities(new PropertyInfoEntity("在家里", "00000", ip, 10000, Type.LocalType));
		requestData.setUserName(userName);
		requestData.setPwd(password);
		ControlConfigDataService.fetchConfigAsync(requestData, callback, false);
	}

	public void loginRemote(ResultCallback callback) {
		loginRemote(callback, false);
	}

	/**
	 * Logs in to the cloud. The callback gets, on the UI thread, the reply JSON (resultCode,
	 * userSessionId) as the detail, and ready as given.
	 */
	public void loginRemote(final ResultCallback callback, final boolean ready) {
		showLoading();
		useMode = Type.RemoteType;
		requestData.setUseMode(useMode);
		// The remote fields are set on the UI thread before the task is submitted, so the worker
		// reads them fully set.
		requestData.setRemoteIpPort("cloud.example:8090/homenet");
		requestData.setUserName(userName);
		requestData.setPwd(password);
		ThreadsPool.executorService.submit(new Runnable() {
			@Override
			public void run() {
				// Starts as a failure, so an IOException or a reply outside 200-299 reaches the
				// callback with success false and no detail.
				final Result result = new Result(false, "失败");
				try {
					// sy is the current time in milliseconds; it is sent in clear and also
					// prefixed to the password before hashing, so with sy 1000 and password abc
					// the pwd field is the MD5 of 1000abc.
					long sy = System.currentTimeMillis();
					Request request = new Request.Builder()
							.url("http://" + requestData.getRemoteIpPort() + "/appLogin/login.action")
							.post(new FormEncodingBuilder().add("u", requestData.getUserName()).add("sy", "" + sy)
									.add("pwd", Md5.md5(sy + requestData.getPwd())).build())
							.build();
					// Blocks this pool thread until the reply arrives; a new OkHttpClient is built
					// for every call.
					Response response = new OkHttpClient().newCall(request).execute();
					if (response.isSuccessful()) {
						result.setSuccess(true);
						result.setDetail(response.body().string());
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				// ready is only passed through to the callback unchanged.
				result.setReady(ready);
				// Back on the UI thread, because the callback may touch views or dialogs.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						callback.result(result);
					}
				});
			}
		});
	}

	/** Loads the properties of the logged-in user (needs the session id). */
	public void loginProperty(ResultCallback callback, boolean ready) {
		new PropertyListService(requestData).loadPropertyList(callback, ready);
	}

	public void showPropertyList() {
		showPropertyList(null);
	}

	/**
	 * Lets the user pick a property. With a callback its config is fetched first, else the login
	 * completes at once.
	 */
	public void showPropertyList(final ResultCallback callback) {
		final List<PropertyInfoEntity> properties = requestData.getPropertyInfoEntities();
		// names runs parallel to properties, so the tapped index which maps straight back to its
		// entry.
		String[] names = new String[properties.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = properties.get(i).getName();
		}
		new AlertDialog.Builder(this).setTitle("选择物业").setItems(names, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				// Set before either branch, so onLoginSuccess records this property or the config
				// fetch uses it.
				requestData.setCurrentPropertyInfoEntity(properties.get(which));
				if (callback == null) {
					onLoginSuccess();
				} else {
					showLoading();
					ControlConfigDataService.fetchConfigAsync(requestData, callback, false);
				}
			}
		}).show();
	}

	/** Lets the user pick a found gateway and logs in to it. */
	public void showGatewayList(final ResultCallback callback) {
		// A snapshot taken when the dialog opens, so which matches the label tapped even if the
		// search adds addresses later.
		final String[] ips = gatewaySearcher.getGatewayIps().toArray(new String[0]);
		new AlertDialog.Builder(this).setTitle("选择网关").setItems(ips, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				loginLocal(callback, ips[which]);
			}
		}).show();
	}

	/**
	 * Looks, off the UI thread, for the gateways of earlier logins; each one that newly answers
	 * on its port is listed and passed to onLoginCheck with the given credentials.
	 */
	public void loginWithCredentials(final String user, final String pwd) {
		// Clearing first means every earlier gateway is probed and reported again.
		gatewaySearcher.getGatewayIps().clear();
		search(user, pwd);
	}

	/** Searches again with the current credentials, keeping what was found. */
	public void searchGateways() {
		// Keeps the found list, so already listed gateways are neither probed nor reported again.
		search(userName, password);
	}

	private void search(final String user, final String pwd) {
		ThreadsPool.executorService.submit(new Runnable() {
			@Override
			public void run() {
				// Iterates a snapshot of the sessions, so entries that onLoginSuccess adds
				// meanwhile are not visited in this pass.
				for (PropertyInfoEntity session : sessionStore.getSessions()) {
					String ip = session.getIp();
					if (!gatewaySearcher.getGatewayIps().contains(ip)) {
						try {
							Socket socket = new Socket();
							// A 1000 ms timeout; a refused or unreachable port throws, and that
							// gateway is left out.
							socket.connect(new InetSocketAddress(ip, session.getPort()), 1000);
							// Only reachability is tested: the socket is closed at once and
							// nothing is sent.
							socket.close();
							gatewaySearcher.getGatewayIps().add(ip);
							// Runs on the pool thread, so overrides must post any UI work back.
							onLoginCheck(ip, user, pwd);
						} catch (IOException e) {
							// not on this network
						}
					}
				}
			}
		});
	}

	/** A gateway's own login: the last 8 characters of its code, the last 6 as password. */
	public void prepareHotspotLogin() {
		// With a code of ABCDEFGHIJ, userName becomes CDEFGHIJ and password EFGHIJ; a code shorter
		// than 8 characters makes substring throw.
		userName = gatewayCode.substring(gatewayCode.length() - 8);
		password = gatewayCode.substring(gatewayCode.length() - 6);
	}

	public void onLoginSuccess() {
		PropertyInfoEntity current = requestData.getCurrentPropertyInfoEntity();
		// The contains check keeps one entry per equal property, so a later search probes each
		// gateway once.
		if (!sessionStore.getSessions().contains(current)) {
			sessionStore.getSessions().add(current);
		}
		navigateToMain();
	}

	/**
	 * With local set, logs in to a gateway on this network: one the search found, else the
	 * gateway's own Wi-Fi hotspot when it answers. Otherwise starts the login.
	 */
	public void startAutoLogin(final ResultCallback callback, boolean local) {
		if (local && gatewaySearcher.getGatewayIps().size() > 0) {
			// Takes the first gateway the search found, on the calling thread.
			loginLocal(callback, gatewaySearcher.getGatewayIps().get(0));
		} else if (local) {
			// The socket probe runs on the pool, since Android rejects network calls on the main
			// thread.
			ThreadsPool.executorService.submit(new Runnable() {
				@Override
				public void run() {
					// Reads HOTSPOT_IP from AppConfig and uses the built-in default when it is
					// unset.
					final String ip = AppConfig.getProperty("HOTSPOT_IP", "192.168.43.1");
					boolean answers = false;
					try {
						Socket socket = new Socket();
						// The same port 10000 that loginLocal uses for the gateway.
						socket.connect(new InetSocketAddress(ip, 10000), 1000);
						socket.close();
						answers = true;
					} catch (IOException e) {
						// not on the gateway's Wi-Fi
					}
					final boolean hotspot = answers;
					// Returns to the UI thread because both branches show the progress dialog.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (hotspot) {
								loginLocal(callback, ip);
							} else {
								startLogin(callback);
							}
						}
					});
				}
			});
		} else {
			startLogin(callback);
		}
	}

	/**
	 * Defaults to the remote login; subclasses can override it to change what startAutoLogin falls
	 * back to.
	 */
	protected void startLogin(ResultCallback callback) {
		loginRemote(callback);
	}

	/** Opens the screen that follows a login. */
	protected void navigateToMain() {
	}

	/** Called off the UI thread for each gateway the search finds at ip. */
	protected void onLoginCheck(String ip, String user, String pwd) {
	}

	/** Shows what a connection step reports. */
	public void showStatus(String what, String value) {
	}
}
