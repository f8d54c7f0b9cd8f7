// Stand-in for the cloud servers the app reaches over HTTP on port 8090 (every *.example host maps
// to 127.0.0.1 through stubs/hosts, so one server answers them all and dispatches on the path):
// account login, proxy address, property list and remote config, SMS codes, registration,
// activation, password and mobile changes, property binding and sub-accounts, notices, alarm log,
// power meter and environment log (from the device readings it logs), feedback, camera tokens, the
// version files and the app file, the user agreement page, and the insurer's policy activation
// (over HTTPS). Keeps users, properties, codes and readings in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;

public class Cloud implements HttpHandler {
	static class User {
		String login, pwd, email = "", dpn = "", session;
		int id;
		String created = now(), lastLogin = "";
	}

	static class Prop {
		String code, name, address = "", owner, energyLimit = "100";
		int id;
		boolean activated = true;
		/** login -> {status (0 asked, 1 allowed, 2 disabled), relationshipId, createTime} */
		final Map<String, String[]> members = new LinkedHashMap<String, String[]>();
		final List<String[]> feedback = new ArrayList<String[]>();
	}

	static final Map<String, User> users = new LinkedHashMap<String, User>();
	static final Map<String, Prop> props = new LinkedHashMap<String, Prop>();
	static final Map<String, String> sms = new HashMap<String, String>();
	static final List<String[]> alarms = new ArrayList<String[]>(), notices = new ArrayList<String[]>();
	/** Values the devices reported, as the cloud logs them: {device id, cid, value, value before, time}. */
	static final List<String[]> readings = new ArrayList<String[]>();
	/** Policies the insurer has activated: ID card number -> name. */
	static final Map<String, String> insured = new HashMap<String, String>();
	static int appVersion, firmwareVersion, ids;
	static String appFile;

	/** The HTTP server while the cloud is on the internet, and its port. */
	static HttpServer http;
	static int port;

	static void listen(int port) throws Exception {
		Cloud.port = port;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
		serve(http);
	}

	/** Off the internet the HTTP port stops answering; back on, it answers again. */
	static void online(boolean on) throws Exception {
		if (!on && http != null) {
			http.stop(0);
			http = null;
		} else if (on && http == null && port > 0) {
			listen(port);
		}
	}

	/**
	 * HTTPS for the insurer's site (eshop.insurer.example:443): keytool makes a certificate for the
	 * name, and this JVM takes its key store as the trust store, as a device trusts a real one.
	 */
	static void listenTls(int port) throws Exception {
		File store = File.createTempFile("insurer", ".p12");
		store.delete();
		store.deleteOnExit();
		new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12",
				"-storepass", "changeit", "-alias", "insurer", "-keyalg", "RSA", "-dname", "CN=eshop.insurer.example",
				"-ext", "SAN=dns:eshop.insurer.example", "-validity", "3650").inheritIO().start().waitFor();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(store)) {
			keys.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		serve(server);
		System.setProperty("javax.net.ssl.trustStore", store.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
		// Conscrypt, Robolectric's TLS provider, keeps the default trust manager it first built (the
		// app's start may already have made one): let it build it again from this store.
		Provider conscrypt = Security.getProvider("Conscrypt");
		if (conscrypt != null) {
			Field trust = conscrypt.getClass().getClassLoader().loadClass("org.conscrypt.SSLParametersImpl").getDeclaredField("defaultX509TrustManager");
			trust.setAccessible(true);
			trust.set(null, null);
		}
	}

	static void serve(final HttpServer server) throws Exception {
		server.createContext("/", new Cloud());
		server.setExecutor(Executors.newCachedThreadPool(new java.util.concurrent.ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r);
				t.setDaemon(true);
				return t;
			}
		}));
		// started from a daemon thread, so the server's own dispatcher thread is a daemon too
		Thread t = BackEnd.daemon(new Runnable() {
			public void run() {
				server.start();
			}
		});
		t.join();
	}

	static void reset(String login, String password) {
		users.clear();
		props.clear();
		sms.clear();
		alarms.clear();
		notices.clear();
		readings.clear();
		insured.clear();
		ids = 0;
		appVersion = 0;
		appFile = "smarthome.apk";
		firmwareVersion = Integer.parseInt(Gateway.swver);
		User u = user(login, password);
		Prop p = new Prop();
		p.id = 1;
		p.code = Gateway.pid();
		p.name = Gateway.home.getDocumentElement().getAttribute("pn");
		p.address = "示例路1号";
		p.owner = u.login;
		p.members.put(u.login, new String[] { "1", "1", now() });
		props.put(p.code, p);
	}

	static User user(String login, String password) {
		User u = new User();
		u.login = login;
		u.pwd = password;
		u.id = ++ids;
		users.put(login, u);
		return u;
	}

	// ---- used by the gateway and the hooks ----

	static String memberPassword(String login, String pid) {
		User u = users.get(login);
		Prop p = props.get(pid);
		return u != null && p != null && allowed(p, login) ? u.pwd : null;
	}

	static boolean hasSession(String login) {
		User u = users.get(login);
		return u != null && u.session != null;
	}

	static boolean isOwner(String login, String pid) {
		Prop p = props.get(pid);
		return p != null && login.equals(p.owner);
	}

	static void alarm(String device, String room) {
		alarms.add(new String[] { device, room, now() });
	}

	static void reading(String device, String cid, String value, String before) {
		readings.add(new String[] { device, cid, value, before, now() });
	}

	static void notice(String text) {
		notices.add(new String[] { now(), text });
	}

	/** The property whose activation account (the last 8 characters of its code) this is. */
	static Prop activation(String login) {
		for (Prop q : props.values()) if (login != null && login.length() == 8 && q.code.endsWith(login)) return q;
		return null;
	}

	static boolean allowed(Prop p, String login) {
		String[] m = p.members.get(login);
		return login.equals(p.owner) || m != null && m[0].equals("1");
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	// ---- HTTP ----

	public void handle(HttpExchange x) throws IOException {
		try {
			Map<String, String> p = params(x);
			String path = x.getRequestURI().getPath();
			String name = path.substring(path.lastIndexOf('/') + 1);
			String body;
			byte[] apk;
			synchronized (Gateway.LOCK) {
				body = path.endsWith("/apk/version.txt") ? version(path) : answer(name, p);
				apk = path.equals("/homenet/apk/" + appFile) ? apk() : null;
			}
			// a history query takes a network's time, as the gateway's action requests do
			if (name.contains("!query")) BackEnd.sleep(BackEnd.REPLY_MS);
			byte[] b = apk != null ? apk : body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
			x.getResponseHeaders().set("Content-Type", apk != null ? "application/vnd.android.package-archive" : "text/html; charset=UTF-8");
			x.sendResponseHeaders(body == null && apk == null ? 404 : 200, b.length == 0 ? -1 : b.length);
			x.getResponseBody().write(b);
		} catch (Exception e) {
			e.printStackTrace();
			x.sendResponseHeaders(500, -1);
		} finally {
			x.close();
		}
	}

	/** Query, form and XML-attribute parameters in one map; "data.u" is also found as "u". */
	static Map<String, String> params(HttpExchange x) throws Exception {
		Map<String, String> p = new HashMap<String, String>();
		form(x.getRequestURI().getRawQuery(), p);
		InputStream in = x.getRequestBody();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) bytes.write(buf, 0, n);
		String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
		if (body.startsWith("<")) {
			NamedNodeMap attrs = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(body))).getDocumentElement().getAttributes();
			for (int i = 0; i < attrs.getLength(); i++) p.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		} else {
			form(body, p);
		}
		for (String k : new ArrayList<String>(p.keySet())) if (k.startsWith("data.")) p.put(k.substring(5), p.get(k));
		return p;
	}

	static void form(String s, Map<String, String> p) {
		if (s == null || s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
		}
	}

	/** Values are sent both encoded and raw; a raw one that does not decode is kept as it is. */
	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	static String version(String path) {
		boolean app = path.startsWith("/homenet/");
		return "<version><versionCode>" + (app ? appVersion : firmwareVersion) + "</versionCode><url>"
				+ (app ? appFile : "http://updates.example:8090/net/apk/firmware-" + firmwareVersion + ".bin") + "</url></version>";
	}

	/** The app file on offer: a package (zip) whose manifest names the app and the offered version. */
	static byte[] apk() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
		zip.write(("<manifest package=\"com.solsato.smarthome\" versionCode=\"" + appVersion + "\"/>").getBytes(StandardCharsets.UTF_8));
		zip.close();
		return bytes.toByteArray();
	}

	/** The user whose pwd is MD5(sy + password), or null. */
	static User auth(Map<String, String> p, String userKey, String pwdKey) {
		User u = users.get(p.get(userKey));
		return u != null && BackEnd.md5(p.get("sy") + u.pwd).equals(p.get(pwdKey)) ? u : null;
	}

	static String enc(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}

	static boolean smsOk(String mobile, String code) {
		return code != null && code.equals(sms.get(mobile));
	}

	static String answer(String name, Map<String, String> p) throws Exception {
		String pid = p.get("pid");
		Prop prop = pid == null ? null : props.get(pid);
		if (name.equals("login.action")) {
			User u = auth(p, "u", "pwd");
			String code = "0001";
			Prop q = activation(p.get("u"));
			if (u != null) {
				u.session = UUID.randomUUID().toString().replace("-", "");
				u.lastLogin = now();
				code = "0000";
			} else if (q != null && !q.activated && BackEnd.md5(p.get("sy") + q.code.substring(q.code.length() - 6)).equals(p.get("pwd"))) {
				code = "2000";
			}
			return "{\"resultCode\":\"" + code + "\",\"description\":\"" + (code.equals("0000") ? "登录成功" : code.equals("2000") ? "未激活" : "用户名或密码错误")
					+ "\",\"userSessionId\":\"" + (u == null ? "" : u.session) + "\"}";
		}
		if (name.equals("productActivation.jsp")) {
			// The insurer checks the form's signature (MD5 of its fields in order, then the partner key) and activates once per ID card.
			StringBuilder sign = new StringBuilder();
			for (String k : new String[] { "partnerId", "productId", "userName", "userPhone", "userAddress", "startDate", "cardNo", "cardDate", "random" })
				sign.append(k + "=" + p.get(k));
			if (!BackEnd.md5(sign + "SIGNING_KEY").equals(p.get("signature"))) return "{\"resultCode\":\"1\",\"resultDesc\":\"签名错误\"}";
			if (insured.containsKey(p.get("cardNo"))) return "{\"resultCode\":\"2\",\"resultDesc\":\"该证件已激活\"}";
			insured.put(p.get("cardNo"), p.get("userName"));
			return "{\"resultCode\":\"0\",\"resultDesc\":\"激活成功\"}";
		}
		if (name.equals("getProxyIp.action")) {
			if (prop == null) return "0004";
			return Gateway.offline ? "0002" : "0000:127.0.0.1:10000";
		}
		if (name.equals("sendSmsCode.action")) {
			sms.put(p.get("mobile"), String.format("%06d", new Random().nextInt(1000000)));
			return "0000";
		}
		if (name.equals("registeUser.action")) {
			if (!smsOk(p.get("mobile"), p.get("sy"))) return "1011";
			if (users.containsKey(p.get("mobile"))) return "1010";
			user(p.get("mobile"), p.get("password"));
			sms.remove(p.get("mobile"));
			return "0000";
		}
		if (name.equals("userInfo!findPassword.action")) {
			User u = users.get(p.get("loginName"));
			if (!smsOk(p.get("loginName"), p.get("sy"))) return "1011";
			if (u == null) return "0001";
			u.pwd = p.get("password");
			u.session = null;
			return "0000";
		}
		if (name.equals("userInfo!validAccount.action")) {
			Prop q = activation(p.get("u"));
			if (q == null || q.activated || !BackEnd.md5(p.get("sy") + q.code.substring(q.code.length() - 6)).equals(p.get("pwd"))) return "0001";
			if (!smsOk(p.get("mobile"), p.get("sy"))) return "1011";
			if (q.code.equals(Gateway.pid()) && Gateway.offline) return "0002";
			User u = users.containsKey(p.get("mobile")) ? users.get(p.get("mobile")) : user(p.get("mobile"), p.get("npwd"));
			u.pwd = p.get("npwd");
			u.email = p.get("email") == null ? "" : p.get("email");
			u.dpn = p.get("dpn") == null ? "" : p.get("dpn");
			q.activated = true;
			q.owner = u.login;
			if (p.get("pn") != null && !p.get("pn").isEmpty()) q.name = p.get("pn");
			q.members.put(u.login, new String[] { "1", ++ids + "", now() });
			return "0000";
		}
		if (name.equals("userInfo!modifyPassword.action")) {
			User u = auth(p, "u", "oldPwd");
			if (u == null) return enc("0001 原密码错误");
			u.pwd = p.get("newPwd");
			return enc("0000 修改成功");
		}
		if (name.equals("userInfo!modifyUserInfo.action")) {
			User u = auth(p, "u", "pwd");
			if (u == null) return enc("0001 用户名或密码错误");
			u.email = p.get("email");
			u.dpn = p.get("dpn");
			return enc("0000 修改成功");
		}
		if (name.equals("userInfo!changeBondMobile1.action") || name.equals("userInfo!changeBondMobile.action")) {
			boolean second = name.equals("userInfo!changeBondMobile.action");
			String mobile = second ? p.get("newMobile") : p.get("mobile");
			User u = auth(p, "loginName", "password");
			if (u == null || !smsOk(mobile, p.get("sy"))) return "1011";
			if (!second) return "0000";
			if (users.containsKey(mobile)) return "1012";
			users.remove(u.login);
			for (Prop q : props.values()) {
				if (u.login.equals(q.owner)) q.owner = mobile;
				String[] m = q.members.remove(u.login);
				if (m != null) q.members.put(mobile, m);
			}
			u.login = mobile;
			u.session = null;
			users.put(mobile, u);
			return "0000";
		}
		if (name.equals("bindProperty.action")) {
			User u = auth(p, "u", "pwd");
			if (u == null) return "0001";
			if (prop == null) {
				List<Prop> owned = new ArrayList<Prop>();
				for (Prop q : props.values()) if (q.owner != null && q.owner.equals(p.get("mobile"))) owned.add(q);
				if (owned.isEmpty()) return "0012";
				if (owned.size() > 1) {
					StringBuilder b = new StringBuilder("0013<PS>");
					for (Prop q : owned) b.append("<P id=\"" + q.id + "\" n=\"" + BackEnd.esc(q.name) + "\" cd=\"" + q.code + "\"/>");
					return b.append("</PS>").toString();
				}
				prop = owned.get(0);
			}
			if (!allowed(prop, u.login)) prop.members.put(u.login, new String[] { "0", ++ids + "", now() });
			return "0000";
		}
		if (name.equals("configeDataInfo!notifyMessage.action")) {
			StringBuilder b = new StringBuilder("<MSES>");
			for (String[] n : notices) b.append("<MS CRT=\"" + n[0] + "\" VALUE=\"" + BackEnd.esc(n[1]) + "\"/>");
			return b.append("</MSES>").toString();
		}
		if (name.equals("getUsid.action") || name.equals("getSnToken.action")) {
			User u = auth(p, "u", "pwd");
			if (u == null || u.session == null || !u.session.equals(p.get("userSessionId"))) return "{\"resultCode\":\"0012\"}";
			if (name.equals("getSnToken.action")) return BackEnd.md5(p.get("sn") + u.id);
			return "{\"usid\":\"usid" + u.id + "\",\"pushKey\":\"" + BackEnd.md5(u.login + u.id) + "\"}";
		}
		if (name.equals("protocol.jsp")) {
			return "<html><head><meta charset=\"UTF-8\"><title>用户协议</title></head><body><h1>用户协议</h1>"
					+ "<p>使用本应用即表示您同意本协议：账号仅限本人及其授权的家庭成员使用，请妥善保管密码与验证码。</p></body></html>";
		}
		// Everything below is about one property the user may use.
		boolean checked = name.startsWith("configeDataInfo!user");
		User u = name.startsWith("userInfo!unbond") ? auth(p, "loginName", "password") : auth(p, "u", "pwd");
		if (name.equals("configeDataInfo!userPropertyList.action")) {
			if (u != null && (u.session == null || !u.session.equals(p.get("userSessionId")))) return enc("0012");
			if (u == null) return enc("0001");
			StringBuilder b = new StringBuilder("0000<PS>");
			for (Prop q : props.values())
				if (allowed(q, u.login)) b.append("<P id=\"" + q.id + "\" n=\"" + BackEnd.esc(q.name) + "\" cd=\"" + q.code + "\" ad=\"" + BackEnd.esc(q.address)
						+ "\" ip=\"127.0.0.1\" port=\"10000\" isPrimary=\"" + (u.login.equals(q.owner) ? "1" : "0") + "\" localIp=\"127.0.0.1\"/>");
			return enc(b.append("</PS>").toString());
		}
		if (u == null) return checked ? enc("0001") : "0001";
		if (prop == null) return checked ? enc("0004") : "0004";
		boolean owner = u.login.equals(prop.owner);
		if (!allowed(prop, u.login)) return checked ? enc("0001") : "0001";
		if (name.equals("configeDataInfo!userConfigeData.action")) {
			if (u.session == null || !u.session.equals(p.get("userSessionId"))) return enc("0012");
			return enc(Gateway.offline ? "0002" : "0000" + Gateway.homeXml(prop.code));
		}
		if (name.equals("propertyUserList.action")) {
			StringBuilder b = new StringBuilder("0000<users>");
			for (Map.Entry<String, String[]> m : prop.members.entrySet()) {
				User mu = users.get(m.getKey());
				if (mu == null) continue;
				b.append("<user isPrimary=\"" + (mu.login.equals(prop.owner) ? "1" : "0") + "\" status=\"" + m.getValue()[0] + "\" relationshipId=\""
						+ m.getValue()[1] + "\" loginUserId=\"" + mu.id + "\" mobile=\"" + mu.login + "\" createTime=\"" + m.getValue()[2]
						+ "\" relationship=\"\" decription=\"" + BackEnd.esc(mu.dpn) + "\" lastLoginTime=\"" + mu.lastLogin + "\"/>");
			}
			return b.append("</users>").toString();
		}
		if (name.equals("uploadUserPropertyType.action") || name.equals("userPropertyStatus.action")) {
			if (!owner) return "0001";
			for (Map.Entry<String, String[]> m : prop.members.entrySet())
				if (users.get(m.getKey()) != null && (users.get(m.getKey()).id + "").equals(p.get("userId")))
					m.getValue()[0] = name.startsWith("upload") ? "1" : p.get("status");
			return "0000";
		}
		if (name.equals("userInfo!unbondMobile.action")) {
			String who = Gateway.or(p.get("relationMobile"), u.login);
			if (!who.equals(u.login) && !owner) return "0001";
			prop.members.remove(who);
			if (who.equals(prop.owner)) prop.owner = null;
			return "0000";
		}
		if (name.equals("submitMessage.action")) {
			// the app URL-encodes the text fields inside the XML
			prop.feedback.add(new String[] { u.login, decode(p.get("failureInfo")), decode(p.get("userName")), decode(p.get("userAddress")), p.get("userPhone"), now() });
			return "0000";
		}
		if (name.equals("queryComplaintsMessageXml.action")) {
			StringBuilder b = new StringBuilder("<result>");
			for (String[] f : prop.feedback)
				if (f[0].equals(u.login)) b.append("<record failureInfo=\"" + enc(f[1] + "") + "\" userAddress=\"" + enc(f[3] + "") + "\" userPhone=\""
						+ BackEnd.esc(f[4] + "") + "\" createTime=\"" + f[5] + "\" dealStatus=\"0\"/>");
			return b.append("</result>").toString();
		}
		if (name.equals("alarmLog!searchAlarmNotificationLogXml.action")) {
			StringBuilder b = new StringBuilder("<result>");
			int size = p.get("pageSize") == null ? 20 : Integer.parseInt(p.get("pageSize"));
			for (int i = alarms.size() - 1, n = 0; i >= 0 && n < size; i--, n++)
				b.append("<record><field key=\"DEVICE_NAME\" value=\"" + BackEnd.esc(alarms.get(i)[0]) + "\"/><field key=\"ROOM_NAME\" value=\""
						+ BackEnd.esc(alarms.get(i)[1]) + "\"/><field key=\"CREATEDATE\" value=\"" + alarms.get(i)[2] + "\"/></record>");
			return enc(b.append("</result>").toString());
		}
		if (name.equals("powerMeter!getAlarmValue.action") || name.equals("powerMeter!setAlarmValue.action")) {
			if (name.startsWith("powerMeter!set") && p.get("alarmValue") != null) prop.energyLimit = p.get("alarmValue");
			return enc(prop.energyLimit);
		}
		if (name.equals("powerMeter!queryXml3.action")) {
			// One record per hour (dataType 1) or day of the range for each meter: the kWh its readings (cid 15) rose by.
			int len = "1".equals(p.get("dataType")) ? 13 : 10;
			Map<String, Double> used = new TreeMap<String, Double>();
			for (String[] r : readings) {
				String key = r[0] + "," + r[4].substring(0, len);
				if (r[1].equals("15") && inRange(r[4], p) && Gateway.or(p.get("deviceId"), r[0]).equals(r[0]))
					used.put(key, (used.containsKey(key) ? used.get(key) : 0) + Gateway.num(r[2]) - Gateway.num(r[3]));
			}
			StringBuilder b = new StringBuilder("<P pid=\"" + prop.code + "\"><pms>");
			for (Map.Entry<String, Double> e : used.entrySet()) {
				Element d = Gateway.find(Gateway.sec("DS"), e.getKey().split(",")[0]);
				if (d == null) continue;
				b.append("<pm watt=\"" + (long) Gateway.num(Gateway.value(d, "14")) + "\" crt=\"" + e.getKey().split(",")[1] + " 00:00:00".substring(len - 10)
						+ "\" kwh=\"" + Gateway.or(Gateway.value(d, "15"), "0") + "\" used_kwh=\"" + Math.round(e.getValue() * 1000) / 1000.0 + "\" device_id=\"" + d.getAttribute("id") + "\"/>");
			}
			return enc(b.append("</pms></P>").toString());
		}
		if (name.equals("environmentLog!queryXml.action")) {
			// The device's logged CO2 (cid 34) or PM2.5 (cid 33) values, averaged by hour (type 1) or day of the range.
			String cid = "co2".equals(p.get("filed")) ? "34" : "33";
			int len = "1".equals(p.get("type")) ? 13 : 10;
			Map<String, double[]> sums = new TreeMap<String, double[]>();
			for (String[] r : readings) {
				if (!r[0].equals(p.get("id")) || !r[1].equals(cid) || !inRange(r[4], p)) continue;
				if (!sums.containsKey(r[4].substring(0, len))) sums.put(r[4].substring(0, len), new double[2]);
				sums.get(r[4].substring(0, len))[0] += Gateway.num(r[2]);
				sums.get(r[4].substring(0, len))[1]++;
			}
			StringBuilder b = new StringBuilder("<P pid=\"" + prop.code + "\"><ds>");
			int n = 0;
			for (Map.Entry<String, double[]> e : sums.entrySet())
				b.append("<d device_id=\"" + p.get("id") + "\" id=\"" + ++n + "\" v=\"" + Math.round(e.getValue()[0] / e.getValue()[1] * 10) / 10.0
						+ "\" para=\"" + cid + "\" crt=\"" + e.getKey() + "\"/>");
			return enc(b.append("</ds></P>").toString());
		}
		return null;
	}

	/** Whether the time lies in the request's beginTime..endTime (both "yyyy-MM-dd HH:mm:ss"). */
	static boolean inRange(String time, Map<String, String> p) {
		return time.compareTo(Gateway.or(p.get("beginTime"), "")) >= 0 && time.compareTo(Gateway.or(p.get("endTime"), "9")) <= 0;
	}
}
