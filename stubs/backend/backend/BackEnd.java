// Entry point of the back-end stand-ins: starts the home gateway stand-in (Gateway, TCP 10000 and
// 10008) and the cloud stand-in (Cloud, HTTP 8090, and HTTPS 443 for the insurer's site), all on
// 127.0.0.1 (the gateway's Wi-Fi hotspot on 127.0.0.2) in daemon threads, and gives tests the hooks
// they need to set up and watch what the servers do.
package backend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class BackEnd {
	/** The default account, owner of the default property (the home in home.xml). */
	public static final String USER = System.getProperty("backend.user", "13800000000");
	public static final String PASSWORD = System.getProperty("backend.password", "123456");
	public static final String HOME = System.getProperty("backend.home", "stubs/home.xml");
	private static boolean started;
	/**
	 * Milliseconds the gateway takes to answer an "action" request, and the cloud a history query,
	 * as over a network. Screens send such a request while their views are built and subscribe to
	 * its answer in onStart; an answer that came sooner than any network gives would find nobody
	 * listening.
	 */
	static final int REPLY_MS = 20;

	/** Starts the servers once and loads the home; later calls do nothing. */
	public static synchronized void start() {
		if (started) return;
		try {
			reset();
			Gateway.listen(10000);
			Gateway.listen(10008);
			Cloud.listen(8090);
			Cloud.listenTls(443);
			started = true;
		} catch (Exception e) {
			throw new IllegalStateException("back-end stand-ins did not start", e);
		}
	}

	/** Reloads home.xml and forgets users, sessions, codes, switches and long connections; the cloud and the hotspot answer again. */
	public static void reset() {
		try {
			synchronized (Gateway.LOCK) {
				Gateway.reset(new File(HOME));
				Cloud.reset(USER, PASSWORD);
				Cloud.online(true);
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot load " + HOME, e);
		}
	}

	/** The gateway's own (local) account; cloud users of the property are accepted as well. */
	public static void setGatewayUser(String user, String password) {
		synchronized (Gateway.LOCK) {
			Gateway.user = user;
			Gateway.password = password;
		}
	}

	/** An offline gateway answers 0002 to everything, and so does the cloud for its home. */
	public static void setOffline(boolean offline) {
		Gateway.offline = offline;
	}

	/** Takes the cloud off the internet (its HTTP port stops answering and ping fails) or puts it back on. */
	public static void setCloudOnline(boolean online) {
		try {
			Cloud.online(online);
		} catch (Exception e) {
			throw new IllegalStateException("cloud did not listen again", e);
		}
	}

	/** Ends every cloud session: session checks answer 0012 until the user logs in again. */
	public static void expireSessions() {
		synchronized (Gateway.LOCK) {
			for (Cloud.User u : Cloud.users.values()) u.session = null;
		}
	}

	/** Adds (or replaces) a cloud account, as registration would. */
	public static void addUser(String login, String password) {
		synchronized (Gateway.LOCK) {
			Cloud.user(login, password);
		}
	}

	/** A cloud account that is a member of the default home: status 0 applied, 1 allowed, 2 disabled. */
	public static void addMember(String login, String password, int status) {
		synchronized (Gateway.LOCK) {
			Cloud.user(login, password);
			Cloud.props.get(Gateway.pid()).members.put(login, new String[] { status + "", ++Cloud.ids + "", Cloud.now() });
		}
	}

	/** The member's status in the default home (see addMember), or null when it is no member. */
	public static String memberStatus(String login) {
		synchronized (Gateway.LOCK) {
			String[] m = Cloud.props.get(Gateway.pid()).members.get(login);
			return m == null ? null : m[0];
		}
	}

	/** Gives the default user one more property of its own (a second home, which the gateway serves as its home). */
	public static void addProperty(String code, String name) {
		synchronized (Gateway.LOCK) {
			Cloud.Prop p = new Cloud.Prop();
			p.id = Cloud.props.size() + 1;
			p.code = code;
			p.name = name;
			p.owner = USER;
			p.members.put(USER, new String[] { "1", "1", Cloud.now() });
			Cloud.props.put(code, p);
		}
	}

	/** Another owner's home that the default user has been allowed to use. */
	public static void addSharedProperty(String code, String name, String owner) {
		synchronized (Gateway.LOCK) {
			addProperty(code, name);
			Cloud.props.get(code).owner = owner;
			Cloud.props.get(code).members.put(USER, new String[] { "1", ++Cloud.ids + "", Cloud.now() });
		}
	}

	public static boolean hasUser(String login) {
		synchronized (Gateway.LOCK) {
			return Cloud.users.containsKey(login);
		}
	}

	/** The password the cloud now holds for the account, or null. */
	public static String passwordOf(String login) {
		synchronized (Gateway.LOCK) {
			Cloud.User u = Cloud.users.get(login);
			return u == null ? null : u.pwd;
		}
	}

	/** The last SMS code sent to the mobile (what the user would read on the phone). */
	public static String smsCode(String mobile) {
		synchronized (Gateway.LOCK) {
			return Cloud.sms.get(mobile);
		}
	}

	/** Marks the property not yet activated: its activation account then logs in with 2000. */
	public static void setActivated(boolean activated) {
		synchronized (Gateway.LOCK) {
			Cloud.props.get(Gateway.pid()).activated = activated;
		}
	}

	/** The version offered at .../homenet/apk/version.txt (the app) and the file it names. */
	public static void setAppVersion(int versionCode, String file) {
		synchronized (Gateway.LOCK) {
			Cloud.appVersion = versionCode;
			Cloud.appFile = file;
		}
	}

	/** The gateway firmware version offered at .../net/apk/version.txt and .../appnet/apk/version.txt. */
	public static void setFirmwareVersion(int version) {
		synchronized (Gateway.LOCK) {
			Cloud.firmwareVersion = version;
		}
	}

	/** The firmware version the gateway reports (ReqGetVerInfo). */
	public static String gatewayVersion() {
		synchronized (Gateway.LOCK) {
			return Gateway.swver;
		}
	}

	/** The Wi-Fi network the gateway was told to join (ReqConfigWifi), or null. */
	public static String gatewayWifi() {
		synchronized (Gateway.LOCK) {
			return Gateway.wifi;
		}
	}

	/** Sends a raw body (service 33) on every open long connection. */
	public static void push(String body) {
		synchronized (Gateway.LOCK) {
			Gateway.push(body);
		}
	}

	/** A notice for the home: kept for notifyMessage.action and pushed as <MSES>. */
	public static void notice(String text) {
		synchronized (Gateway.LOCK) {
			Cloud.notice(text);
			Gateway.notice(text);
		}
	}

	/** Long connections now open. */
	public static int connections() {
		return Gateway.conns.size();
	}

	/** The phone's network drops: every open long connection is cut. */
	public static void dropConnections() {
		for (Gateway.Conn c : Gateway.conns) c.close();
	}

	/** A device reports a value by itself (a sensor trips, a switch is pressed by hand). */
	public static void report(int deviceId, int cid, String value) {
		synchronized (Gateway.LOCK) {
			org.w3c.dom.Element d = Gateway.find(Gateway.sec("DS"), deviceId + "");
			if (d == null) throw new IllegalArgumentException("no device " + deviceId);
			Gateway.apply(d, cid + "", value, 0);
		}
	}

	/** The user presses a device's button: it joins while adding, leaves while deleting. */
	public static void pressDevice(int deviceId) {
		Gateway.press(deviceId);
	}

	/** One more gateway of the home (fac 0 when offline, as the gateway reports it); the devices named move onto it. */
	public static void addGateway(String code, String name, boolean online, int... devices) {
		synchronized (Gateway.LOCK) {
			org.w3c.dom.Element g = Gateway.add(Gateway.sec("GS"), "G", "id", Gateway.next(Gateway.sec("GS")), "cd", code, "n", name,
					"ip", "127.0.0.1", "port", "10000", "fac", online ? "1" : "0");
			for (int d : devices) Gateway.find(Gateway.sec("DS"), d + "").setAttribute("gw", g.getAttribute("id"));
		}
	}

	/** Milliseconds a new device takes to answer ReqAddDevice (below 0: it never does). */
	public static void setPairDelay(int ms) {
		Gateway.pairMs = ms;
	}

	/** Value of a column of a real (D) device, or null. */
	public static String deviceValue(int deviceId, int cid) {
		synchronized (Gateway.LOCK) {
			return Gateway.value(Gateway.find(Gateway.sec("DS"), deviceId + ""), cid + "");
		}
	}

	/** Status (st) of a real device: 1 on, 0 off, -10086 failed; null if there is none. */
	public static String deviceStatus(int deviceId) {
		synchronized (Gateway.LOCK) {
			org.w3c.dom.Element d = Gateway.find(Gateway.sec("DS"), deviceId + "");
			return d == null ? null : d.getAttribute("st");
		}
	}

	/** The remote code an IR-controlled device was set to ("000": keys learnt by hand), or "". */
	public static String irCode(int deviceId) {
		synchronized (Gateway.LOCK) {
			return Gateway.find(Gateway.sec("DS"), deviceId + "").getAttribute("ir");
		}
	}

	/** The keys the IR module of the device has learnt, comma-separated, or "". */
	public static String irKeys(int deviceId) {
		synchronized (Gateway.LOCK) {
			return Gateway.find(Gateway.sec("DS"), deviceId + "").getAttribute("keys");
		}
	}

	/** The user whose phone holds the virtual lock control, or null. */
	public static String lockControl() {
		synchronized (Gateway.LOCK) {
			return Gateway.lockUser;
		}
	}

	/** Value of a column of a virtual (V) device, or null. */
	public static String virtualValue(int deviceId, int cid) {
		synchronized (Gateway.LOCK) {
			return Gateway.value(Gateway.find(Gateway.sec("VS"), deviceId + ""), cid + "");
		}
	}

	/** The home as the gateway would send it now (the config XML, root P). */
	public static String homeXml() {
		return Gateway.homeXml();
	}

	// ---- shared helpers ----

	static Thread daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
		return t;
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException ignored) {
		}
	}

	/** MD5 as 32 upper-case hex digits, as com.solsato.util.Md5 gives. */
	static String md5(String s) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
			return b.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
